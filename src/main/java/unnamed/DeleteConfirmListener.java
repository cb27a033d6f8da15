/*
 * Handles the two buttons of the delete-confirmation alert built by DeleteFriendsClickListener:
 * both close the alert, and only OK goes on to delete the owner's friend ids through the fragment.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;

class DeleteConfirmListener implements AppAlertDialog.ButtonsListener {
    final DeleteFriendsClickListener owner;
    final AppAlertDialog dialog;

    DeleteConfirmListener(DeleteFriendsClickListener owner, AppAlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog alert) {
        dialog.dismiss();
        owner.fragment.deleteFriends(owner.friendIds);
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog alert) {
        dialog.dismiss();
    }
}
