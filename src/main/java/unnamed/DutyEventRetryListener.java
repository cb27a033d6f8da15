/*
 * Retry prompt handler for the duty event screen. Unlike the handlers built with a dialog, it
 * fetches the loading dialog from the activity each time, so retry reshows whichever dialog the
 * activity holds then.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.inspection.DutyEventActivity;

/**
 * Retry shows the loading dialog again. Close ends the event screen.
 */
public class DutyEventRetryListener implements OnClientRetryListener {
    final DutyEventActivity activity;

    public DutyEventRetryListener(DutyEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        DutyEventActivity.getLoadingDialogWithTips(activity).show();
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
