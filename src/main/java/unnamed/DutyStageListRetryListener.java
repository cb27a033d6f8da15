/*
 * Bound to one DutyClubMapActivity and the Dialog passed along with the failed stage list request.
 * The two callbacks act on one each, and the request is not sent again here.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.inspection.DutyClubMapActivity;

/**
 * Retry shows the same dialog again. Close ends the club map.
 */
public class DutyStageListRetryListener implements OnClientRetryListener {
    final DutyClubMapActivity activity;
    final Dialog dialog;

    public DutyStageListRetryListener(final DutyClubMapActivity aActivity, final Dialog aDialog) {
        this.activity = aActivity;
        this.dialog = aDialog;
    }

    @Override
    public void onRetry() {
        dialog.show();
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
