/*
 * Receives the result of the duty event request for a DutyEventActivity. On success the event is
 * stored on the activity and the image download starts, while the loading dialog stays up through
 * that download.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.DutyEvent;
import com.zallador.besteleven.inspection.DutyEventActivity;

/**
 * Keeps the loaded event and downloads its images; on error, closes the loading dialog.
 */
public class DutyEventResponseListener implements ApiListener {
    final DutyEventActivity activity;

    public DutyEventResponseListener(DutyEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        // The model must be a DutyEvent, or the cast throws ClassCastException.
        DutyEventActivity.setEvent(activity, (DutyEvent) model);
        DutyEventActivity.callDownloadImages(activity);
    }

    @Override
    public void onError(String reason) {
        DutyEventActivity.getLoadingDialogWithTips(activity).dismiss();
    }
}
