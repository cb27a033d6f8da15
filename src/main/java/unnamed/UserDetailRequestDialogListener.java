/*
 * Same behaviour as UserDetailRequestConfirmListener: OK sends a friend offer for the target user
 * id through the activity's friend offer client and closes the dialog; Cancel just closes it.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.UserDetailActivity;

public class UserDetailRequestDialogListener implements AppAlertDialog.ButtonsListener{
    final UserDetailActivity activity;

    public UserDetailRequestDialogListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        UserDetailActivity.getFriendOfferClient(activity).runClient(UserDetailActivity.getTargetUserId(activity));
        dialog.dismiss();
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        dialog.dismiss();
    }
}
