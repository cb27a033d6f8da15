/*
 * Raises the activity's counter by one on each run and reports the new value through onCounterStep
 * while it stays below 12. For example, a run that raises 10 to 11 reports 11, and the run that
 * reaches 12 only increments.
 */
package unnamed;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class CounterUpdateRunnable implements Runnable
{
    final GameMatchAnimationActivity activity;

    public CounterUpdateRunnable(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GameMatchAnimationActivity.incrementCounter(this.activity);
        if (GameMatchAnimationActivity.getCounter(this.activity) < 12) {
            GameMatchAnimationActivity.onCounterStep(this.activity, GameMatchAnimationActivity.getCounter(this.activity));
        }
    }
}
