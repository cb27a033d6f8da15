/*
 * Finishes one page load for the friends fragment. In both callbacks the loading dialog is
 * dismissed and the pull-to-refresh view is told the refresh is complete. Only a Friends response
 * also stores the data, friend count and list, then calls updateListOf with the pullDown flag from
 * the request.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.friend.FriendsFragment;

public class FriendsLoadApiListener implements ApiListener {
    final FriendsFragment fragment;
    final LoadingDialog loadingDialog;
    final boolean pullDown;
    public FriendsLoadApiListener(FriendsFragment fragment, LoadingDialog loadingDialog, boolean pullDown) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
        this.pullDown = pullDown;
    }

    @Override
    public void onSuccess(Object response) {
        loadingDialog.dismiss();
        // A null response or one of another type is handled like a failure: the refresh indicator
        // stops but the old data stays.
        if (response != null && response instanceof Friends) {
            FriendsFragment.setFriendsOf(fragment, (Friends) response);
            FriendsFragment.setFriendNumOf(fragment, FriendsFragment.friendsOf(fragment).getAppData().getFriendNum());
            FriendsFragment.setFriendListOf(fragment, FriendsFragment.friendsOf(fragment).getAppData().getFriendList());
            FriendsFragment.listViewOf(fragment).onRefreshComplete();
            FriendsFragment.updateListOf(fragment, pullDown);
        } else {
            FriendsFragment.listViewOf(fragment).onRefreshComplete();
        }
    }

    @Override
    public void onError(String errorMessage) {
        loadingDialog.dismiss();
        FriendsFragment.listViewOf(fragment).onRefreshComplete();
    }
}
