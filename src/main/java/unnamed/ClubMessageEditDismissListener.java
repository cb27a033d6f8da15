/*
 * Runs when the invalid-club-message alert closes: dismisses the activity's club message dialog
 * and then shows it again, so the user goes back to editing after the error.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.friend.UserDetailActivity;

class ClubMessageEditDismissListener implements DialogInterface.OnDismissListener {
    final ClubMessageEditListener editBoxListener;

    ClubMessageEditDismissListener(ClubMessageEditListener editBoxListener) {
        this.editBoxListener = editBoxListener;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        UserDetailActivity.getClubMessageDialog(editBoxListener.activity).dismiss();
        UserDetailActivity.showClubMessageDialog(editBoxListener.activity);
    }
}
