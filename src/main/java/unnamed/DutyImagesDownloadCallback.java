/*
 * Completes the duty event load that DutyEventResponseListener started. The loading dialog that
 * stayed up through the request and the download is closed here, then the activity shows its
 * content.
 */
package unnamed;

import com.zallador.besteleven.inspection.DutyEventActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

/**
 * Once the event images are down, closes the loading dialog and shows the event. Failed downloads
 * do not hold it back.
 */
public class DutyImagesDownloadCallback implements ResourceManager.FinishAll {
    final DutyEventActivity activity;

    public DutyImagesDownloadCallback(DutyEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(boolean isAllSuccess) {
        // Dismissed before the content is shown, so the content appears without the dialog over
        // it.
        DutyEventActivity.getLoadingDialogWithTips(activity).dismiss();
        DutyEventActivity.callShowContent(activity);
    }
}
