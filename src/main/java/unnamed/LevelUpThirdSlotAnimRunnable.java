/*
 * Starts the shared glow animation on the third player image, then sets a
 * LevelUpThirdSlotAnimationListener on that animation.
 */
package unnamed;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

public class LevelUpThirdSlotAnimRunnable implements Runnable {
    final LevelUpActivity activity;

    public LevelUpThirdSlotAnimRunnable(LevelUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LevelUpActivity.getPlayerImages(activity)[2].startAnimation(LevelUpActivity.getGlowAnimation(activity));
        // The glow animation object is shared, so setting the listener here replaces any listener
        // set on it earlier.
        LevelUpActivity.getGlowAnimation(activity).setAnimationListener(new LevelUpThirdSlotAnimationListener(this));
    }
}
