/*
 * Runnable that calls switchResult for its activity on each run, passing the code given at
 * construction and a false flag.
 */
package unnamed;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class DelayedSwitchRunnable implements Runnable
{
    final GameMatchAnimationActivity activity;
    final int code;

    public DelayedSwitchRunnable(final GameMatchAnimationActivity activity, final int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        GameMatchAnimationActivity.switchResult(this.activity, this.code, false);
    }
}
