/*
 * Handles the reply to the target user request. On success it stores the reply in the activity
 * and, if the list is non-empty, sets the header from the first target's area name plus a string
 * resource. It then starts the image download, passing the dialog on. On error it only closes the
 * dialog.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.AreaGameTargetUser;
import com.zallador.besteleven.api.model.TargetUserArea;
import com.zallador.besteleven.areacup.AreaGameTargetListActivity;

public class TargetListApiListener implements ApiListener {
    final AreaGameTargetListActivity activity;
    final Dialog dialog;

    public TargetListApiListener(AreaGameTargetListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object object) {
        AreaGameTargetListActivity.setTargetUser(activity, (AreaGameTargetUser) object);
        // A null list and an empty list both leave the header as it was. get(0) runs only after
        // both checks pass.
        if (AreaGameTargetListActivity.getTargetUser(activity).getAppData().getTargetUserList() != null && AreaGameTargetListActivity.getTargetUser(activity).getAppData().getTargetUserList().size() > 0) {
            AreaGameTargetListActivity.accessSetHeaderTitle(activity, AreaGameTargetListActivity.getTargetUser(activity).getAppData().getTargetUserList().get(0).getAreaName() + activity.getString(2131165907), false);
        }
        AreaGameTargetListActivity.accessDownloadImages(activity, dialog);
    }

    @Override
    public void onError(String s) {
        dialog.dismiss();
    }
}
