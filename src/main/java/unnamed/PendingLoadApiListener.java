/*
 * Finishes one page load for the pending-requests fragment. In both callbacks the loading dialog
 * is dismissed and the refresh indicator stopped. A Friends response also stores the data, list
 * and count, then calls updateListOf with the request's pullDown flag.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.friend.PendingRequestsFragment;

public class PendingLoadApiListener implements ApiListener {
    final PendingRequestsFragment fragment;
    final LoadingDialog loadingDialog;
    final boolean pullDown;

    public PendingLoadApiListener(PendingRequestsFragment fragment, LoadingDialog loadingDialog, boolean pullDown) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
        this.pullDown = pullDown;
    }

    @Override
    public void onSuccess(Object response) {
        loadingDialog.dismiss();
        // A null response or one of another type keeps the old data.
        if(response != null && response instanceof Friends){

            PendingRequestsFragment.setFriendsOf(fragment, (Friends)response);
            // The count stored as friendNum is the approached number, not the friend number that
            // the friends tab uses.
            PendingRequestsFragment.setFriendNumOf(fragment, PendingRequestsFragment.friendsOf(fragment).getAppData().getApproachedNum());
            PendingRequestsFragment.setFriendListOf(fragment, PendingRequestsFragment.friendsOf(fragment).getAppData().getFriendList());
            PendingRequestsFragment.listViewOf(fragment).onRefreshComplete();
            PendingRequestsFragment.updateListOf(fragment, pullDown);
        }else {
            PendingRequestsFragment.listViewOf(fragment).onRefreshComplete();
        }
    }

    @Override
    public void onError(String errorMessage) {
        loadingDialog.dismiss();
        PendingRequestsFragment.listViewOf(fragment).onRefreshComplete();
    }
}
