/*
 * Runnable that advances the given activity by calling its handleNext entry point each time it
 * runs.
 */
package unnamed;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class ActivityRefreshRunnable implements Runnable
{
    final GameMatchAnimationActivity activity;

    public ActivityRefreshRunnable(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GameMatchAnimationActivity.handleNext(this.activity);
    }
}
