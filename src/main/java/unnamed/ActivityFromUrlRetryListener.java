/*
 * Handles the retry prompt shown for an ActivityFromUrl screen; closing the prompt finishes that
 * screen.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.url.scheme.ActivityFromUrl;

public class ActivityFromUrlRetryListener implements OnClientRetryListener {

    /**
     * The screen that is finished when the prompt is closed.
     */
    final ActivityFromUrl activity;

    public ActivityFromUrlRetryListener(ActivityFromUrl a){
        activity = a;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
