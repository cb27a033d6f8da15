/*
 * Handles the reply to the pending-requests request on FriendActivity. A Friends reply replaces
 * the stored pending list, rewrites the pending tab label, switches to that tab and closes the
 * loading dialog. An error only closes the dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.friend.FriendActivity;

public class PendingRequestsListener implements ApiListener {

    final FriendActivity activity;


    public PendingRequestsListener(FriendActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object object) {
        if (object instanceof Friends) {
            FriendActivity.setPendingFriends(activity, (Friends) object);

            // Update pending requests tab text.
            String pendingRequestsTabText = activity.getString(2131165590)
                    .replace("0", String.valueOf(FriendActivity.getPendingFriends(activity).getAppData().getApproachedNum()));

            FriendActivity.getPendingRequestsButton(activity).setText(pendingRequestsTabText);

            // This always switches to the pending tab, whichever tab was current before.
            FriendActivity.selectTab(activity, FriendTab.PENDING_REQUESTS);

            // This runs only for a Friends reply; any other reply type leaves the loading dialog
            // open.
            FriendActivity.getLoadingDialog(activity).dismiss();
        }
    }


    @Override
    public void onError(String errorMessage) {
        FriendActivity.getLoadingDialog(activity).dismiss();
    }


}
