/*
 * Delayed task that starts the activity's shared flash animation on the first player image. The
 * player image array must not be empty.
 */
package unnamed;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

public class LevelUpFirstSlotAnimRunnable implements Runnable {
    final LevelUpActivity activity;

    public LevelUpFirstSlotAnimRunnable(LevelUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LevelUpActivity.getPlayerImages(activity)[0].startAnimation(LevelUpActivity.getFlashAnimation(activity));
    }
}
