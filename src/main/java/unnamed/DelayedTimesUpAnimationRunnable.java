/*
 * Plays the times-up animation of the cleanup task's fragment. TimesUpCleanupTask posts it with a
 * delay when its work ended early.
 */
package unnamed;

import com.zallador.besteleven.v2game.TimesUpAnimationFragment;

class DelayedTimesUpAnimationRunnable implements Runnable {
    final TimesUpCleanupTask task;

    DelayedTimesUpAnimationRunnable(TimesUpCleanupTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        TimesUpAnimationFragment.playAnimationOf(this.task.fragment);
    }
}
