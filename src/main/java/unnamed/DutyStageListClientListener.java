/*
 * API listener for the duty stage list request on the club map. It is built with the activity and
 * the dialog already showing, and on success passes both, with the stage list, to the activity
 * while the dialog stays open.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.DutyStageList;
import com.zallador.besteleven.inspection.DutyClubMapActivity;

/**
 * On success, downloads the map's images under the same dialog; on error, closes the dialog.
 */
public class DutyStageListClientListener implements ApiListener {
    final DutyClubMapActivity activity;
    final Dialog dialog;

    public DutyStageListClientListener(final DutyClubMapActivity aActivity, final Dialog aDialog) {
        this.activity = aActivity;
        this.dialog = aDialog;
    }

    @Override
    public void onSuccess(Object aResponse) {
        // The response must be a DutyStageList, or the cast throws ClassCastException.
        DutyClubMapActivity.onStageListImagesReady(activity, (DutyStageList) aResponse, dialog);
    }

    @Override
    public void onError(String aErrorMsg) {
        dialog.dismiss();
    }
}
