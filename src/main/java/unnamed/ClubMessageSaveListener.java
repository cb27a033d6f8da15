/*
 * Completes a club message update once the server accepts it. It closes the dialog and stores the
 * new message on the activity and in the cached profile. It then notifies each registered club
 * message listener and shows a success alert. On error the edit dialog is shown again.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.friend.UserDetailActivity$ClubMessageListener;

public class ClubMessageSaveListener implements ApiListener {
    final UserDetailActivity activity;
    public ClubMessageSaveListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {

        UserDetailActivity.getClubMessageDialog(activity).dismiss();
        // The stored message is read back from the set-message client, not from the response
        // object, so it is the text that client last sent.
        UserDetailActivity.setClubMessage(activity, UserDetailActivity.getSetClubMessageClient(activity).getClubMessage());

        UserDetailActivity.getUserProfile(activity).getAppData().setClubMessage(UserDetailActivity.getClubMessage(activity));

        for( UserDetailActivity$ClubMessageListener listener : UserDetailActivity.getClubMessageListeners(activity) ) {
            listener.onClubMessageSet(UserDetailActivity.getClubMessage(activity));
        }

        new AppAlertDialog(activity, activity.getString(R.string.message_change_club_message_success),"").show();
    }

    @Override
    public void onError(String message) {
        UserDetailActivity.showClubMessageDialog(activity);
    }
}
