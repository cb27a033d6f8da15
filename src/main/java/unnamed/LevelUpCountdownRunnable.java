/*
 * Delayed step that shows the small card at the highest index, imageCount - 1. With 3 images, that
 * is index 2.
 */
package unnamed;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

class LevelUpCountdownRunnable implements Runnable {
    final LevelUpDelayedShowListener parent;

    LevelUpCountdownRunnable(LevelUpDelayedShowListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        LevelUpActivity.invokeShowSmallCard(parent.activity, LevelUpActivity.getImageCount(parent.activity) - 1);
    }
}
