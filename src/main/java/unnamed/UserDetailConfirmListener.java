/*
 * Buttons for the delete friend confirmation: OK runs the activity's delete friend client with the
 * activity's prepared delete request and closes the dialog; Cancel only closes it.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.UserDetailActivity;

public class UserDetailConfirmListener implements AppAlertDialog.ButtonsListener{
    final UserDetailActivity activity;


    public UserDetailConfirmListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        // The request is read from the activity when OK is clicked, not stored in this listener.
        UserDetailActivity.getDeleteFriendClient(activity).runClient(UserDetailActivity.getDeleteFriendRequest(activity));
        dialog.dismiss();
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        dialog.dismiss();
    }
}
