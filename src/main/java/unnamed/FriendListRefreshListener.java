/*
 * Handles the reply to a request for pending friend data. A Friends reply replaces the pending
 * list on FriendActivity, and the loading dialog closes on every outcome.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.friend.FriendActivity;

public class FriendListRefreshListener implements ApiListener {

    final FriendActivity activity;


    public FriendListRefreshListener(FriendActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object object) {
        if (object instanceof Friends) {
            FriendActivity.setPendingFriends(activity, (Friends) object);
        }

        // This sits outside the type check, so the dialog closes even when the reply is not
        // Friends.
        FriendActivity.getLoadingDialog(activity).dismiss();
    }


    @Override
    public void onError(String errorMessage) {
        FriendActivity.getLoadingDialog(activity).dismiss();
    }


}
