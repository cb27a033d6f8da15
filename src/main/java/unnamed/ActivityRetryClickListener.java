/*
 * Click listener that calls the same handleNext entry point as ActivityRefreshRunnable, so a click
 * on its view advances the activity exactly as a run of that runnable does.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class ActivityRetryClickListener implements View.OnClickListener
{
    final GameMatchAnimationActivity activity;

    public ActivityRetryClickListener(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        GameMatchAnimationActivity.handleNext(this.activity);
    }
}
