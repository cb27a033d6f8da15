package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.friend.FriendsFragment;

/**
 * Applies a loaded page of friends. pullDown records which refresh gesture started the load.
 */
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
        // Any response that is not Friends leaves the current data unchanged and only ends the
        // refresh.
        if (response != null && response instanceof Friends) {
            FriendsFragment.setFriends(fragment, (Friends) response);
            FriendsFragment.setFriendNum(fragment, FriendsFragment.getFriends(fragment).getAppData().getFriendNum());
            FriendsFragment.setFriendList(fragment, FriendsFragment.getFriends(fragment).getAppData().getFriendList());
            // Every path here ends the refresh indicator: success, unexpected response and error.
            FriendsFragment.getListView(fragment).onRefreshComplete();
            // Runs after the count and list fields are set, so updateList reads the new page.
            FriendsFragment.updateList(fragment, pullDown);
        } else {
            FriendsFragment.getListView(fragment).onRefreshComplete();
        }
    }

    @Override
    public void onError(String errorMessage) {
        FriendsFragment.getListView(fragment).onRefreshComplete();
    }
}
