/*
 * Retry handler for the match animation screen's client calls. onRetry reopens the activity's
 * progress dialog, which it gets through a static accessor, and onClose finishes the activity.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * OnClientRetryListener used by GameMatchAnimationActivity.
 * Shows the progress dialog on retry and closes the activity on close.
 */
public class GameAnimationRetryListener implements OnClientRetryListener {
    /**
     * The screen that both callbacks act on: its dialog on retry, and the activity itself on
     * close.
     */
    final GameMatchAnimationActivity activity;

    public GameAnimationRetryListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        // Retry only shows the progress dialog again. This listener sends no request itself.
        GameMatchAnimationActivity.getProgressDialog(this.activity).show();
    }

    @Override
    public void onClose() {
        // Close ends the whole activity.
        this.activity.finish();
    }
}
