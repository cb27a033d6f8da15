/*
 * Handles the text entered for a new club message. Unchanged text just closes the dialog. New text
 * of 1 to 22 characters is sent to the server through the set-message client. Any other length
 * raises an alert whose dismissal reopens the dialog through ClubMessageEditDismissListener.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.TextInputDialog;
import com.zallador.besteleven.friend.UserDetailActivity;

public class ClubMessageEditListener implements TextInputDialog.OnEditBoxListener {
    final UserDetailActivity activity;

    public ClubMessageEditListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEditBoxDone(String text) {
        // Comparing with the current message avoids a server call when nothing changed; e.g. a
        // 23-character text fails the length check and goes to the alert.
        if( !text.equals(UserDetailActivity.getCurrentClubMessage(activity)) ) {

            // Club messages must be 1 to 22 characters long
            if( text.length() > 0 && text.length() < 23 ) {
                UserDetailActivity.getSetClubMessageClient(activity).runClient(text);
                UserDetailActivity.getClubMessageDialog(activity).dismiss();

                // Both branches that close the dialog re-enable the set button; the alert branch
                // leaves it as it is.
                activity.findViewById(R.id.btnSetClubMessage).setClickable(true);

            } else {
                AppAlertDialog dialog = new AppAlertDialog(activity, activity.getString(R.string.message_wrong_club_message),"");
                dialog.show();
                dialog.setOnDismissListener(new ClubMessageEditDismissListener(this));
            }
        } else {
            UserDetailActivity.getClubMessageDialog(activity).dismiss();
            activity.findViewById(R.id.btnSetClubMessage).setClickable(true);
        }
    }
}
