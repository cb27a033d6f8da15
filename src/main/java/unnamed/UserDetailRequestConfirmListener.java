/*
 * Dialog buttons for a friend request: OK runs the activity's friend offer client with the viewed
 * user's target id and then dismisses the dialog; Cancel only dismisses it.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.UserDetailActivity;

public class UserDetailRequestConfirmListener implements AppAlertDialog.ButtonsListener{
    final UserDetailActivity activity;

    public UserDetailRequestConfirmListener(UserDetailActivity activity) {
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
