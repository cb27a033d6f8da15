/*
 * Button handler for the friend-match success alert; a press finishes the activity held by the
 * owning FriendMatchAlertListener.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;

class FriendMatchAlertButtonListener implements AppAlertDialog.ButtonListener {

    final FriendMatchAlertListener friendMatchAlertListener;

    FriendMatchAlertButtonListener(FriendMatchAlertListener friendMatchAlertListener){
        this.friendMatchAlertListener = friendMatchAlertListener;
    }


    @Override
    public void onButtonClicked(AppAlertDialog dialog) {
        friendMatchAlertListener.activity.finish();

    }
}
