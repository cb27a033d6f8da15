/*
 * Handles the reply to the friend-list request in FriendActivity. A Friends reply is stored on the
 * activity and used to rewrite the labels of both tabs. The current tab is then re-selected so it
 * shows the new data, and the pending-requests request is started. The loading dialog is left open
 * on success and closed only on error.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.utils.LogCS;

public class FriendListLoadListener implements ApiListener {

    final FriendActivity activity;


    public FriendListLoadListener(FriendActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object object) {
        // Replies of any other type are ignored, and the loading dialog stays open.
        if (object instanceof Friends) {
            FriendActivity.setFriends(activity, (Friends) object);

            LogCS.d("LOG", FriendActivity.getFriends(activity).getAppData().getFriendList().size() + " size of downloaded");

            // Update friends tab text.
            String friendsTabText = activity.getString(2131165589)
                    .replace("0", String.valueOf(FriendActivity.getFriends(activity).getAppData().getFriendNum()))
                    .replace("-", String.valueOf(FriendActivity.getFriends(activity).getAppData().getMaxFriendNum()));
            FriendActivity.getFriendsButton(activity).setText(friendsTabText);

            // Update pending requests tab text.
            String pendingRequestsTabText = activity.getString(2131165590)
                    .replace("0", String.valueOf(FriendActivity.getFriends(activity).getAppData().getApproachedNum()));

            FriendActivity.getPendingRequestsButton(activity).setText(pendingRequestsTabText);

            // Re-selecting the current tab redraws it from the new friend data without changing
            // which tab the user is on.
            FriendActivity.selectTab(activity, FriendActivity.getCurrentTab(activity));

            // The pending-requests call starts only after the friend list has arrived, so the two
            // requests run one after the other.
            FriendActivity.getPendingRequestsClient(activity).runClient(FriendActivity.getPendingRequestsRequest(activity));
        }
    }


    @Override
    public void onError(String errorMessage) {
        // On error the pending-requests request is never started, so only the loading dialog needs
        // closing.
        FriendActivity.getLoadingDialog(activity).dismiss();
    }


}
