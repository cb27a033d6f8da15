/*
 * Click handler for the friends fragment's open button: it blocks touches on the open and reject
 * buttons (duration argument 200), then starts the checkbox animation on the inner list view only
 * if the loaded friend list is non-empty.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.FriendsFragment;
import com.zallador.besteleven.utils.Utils;

public class FriendsAnimateClickListener implements View.OnClickListener {
    final FriendsFragment fragment;

    public FriendsAnimateClickListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Utils.disableTouchForView(FriendsFragment.getOpenButton(fragment), 200);
        Utils.disableTouchForView(FriendsFragment.getRejectButton(fragment), 200);
        if (FriendsFragment.friendsOf(fragment).getAppData().getFriendList().size() != 0) {
            fragment.setAnimateForListView(FriendsFragment.listViewOf(fragment).getRefreshableView(), FriendsFragment.getOpenButton(fragment), FriendsFragment.adapterOf(fragment));
        }
    }
}
