/*
 * Download completion callback for the club map images. It is built with the stage list already
 * received, so the map can be shown from that list once the images finish. The success flag is
 * never read.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.model.DutyStageList;
import com.zallador.besteleven.inspection.DutyClubMapActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

/**
 * Once the map's images are down, closes the dialog and shows the map. Failed downloads do not
 * hold it back.
 */
public class DutyStageListDownloadListener implements ResourceManager.FinishAll {
    final DutyClubMapActivity activity;
    final DutyStageList stageList;
    final Dialog dialog;

    public DutyStageListDownloadListener(final DutyClubMapActivity aActivity, final DutyStageList aStageList,
            final Dialog aDialog) {
        this.activity = aActivity;
        this.stageList = aStageList;
        this.dialog = aDialog;
    }

    @Override
    public void onFinish(boolean success) {
        // The dialog closes first, so the activity shows the map with no dialog above it.
        dialog.dismiss();
        DutyClubMapActivity.onStageListLoaded(activity, stageList);
    }
}
