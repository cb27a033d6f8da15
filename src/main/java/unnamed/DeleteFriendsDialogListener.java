/*
 * Single-button handler for the alert shown after a successful deletion: when pressed it forwards
 * the stored API response, cast to Friends, to the fragment's delete listener if one is set, and
 * then dismisses the alert it was created with.
 */
package unnamed;

import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.FriendBaseFragment;

class DeleteFriendsDialogListener implements AppAlertDialog.ButtonListener {
    final DeleteFriendsApiListener owner;
    final Object response;
    final AppAlertDialog dialog;

    DeleteFriendsDialogListener(DeleteFriendsApiListener owner, Object response, AppAlertDialog dialog) {
        this.owner = owner;
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClicked(AppAlertDialog alert) {
        if (FriendBaseFragment.getDeleteListener(owner.fragment) != null) {
            FriendBaseFragment.getDeleteListener(owner.fragment).onDeleteFriends((Friends) response);
        }

        dialog.dismiss();
    }
}
