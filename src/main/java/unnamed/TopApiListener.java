/*
 * Handles the reply to the area cup top request. On success it stores the reply in the activity,
 * sorts its ranking, then starts the image download with the tips dialog. On error it only closes
 * that dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.AreaGameTop;
import com.zallador.besteleven.areacup.AreaGameTopActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;

public class TopApiListener implements ApiListener {
    final AreaGameTopActivity activity;
    final LoadingDialogWithTips tipsDialog;

    public TopApiListener(AreaGameTopActivity activity, LoadingDialogWithTips tipsDialog) {
        this.activity = activity;
        this.tipsDialog = tipsDialog;
    }

    @Override
    public void onSuccess(Object object) {
        AreaGameTopActivity.setAreaGameTop(activity, (AreaGameTop) object);
        // Sorting runs before the download starts, so the ranking is already ordered when
        // TopResourceListener shows the content.
        AreaGameTopActivity.accessSortRanking(activity);
        AreaGameTopActivity.accessDownloadImages(activity, tipsDialog);
    }

    @Override
    public void onError(String s) {
        tipsDialog.dismiss();
    }
}
