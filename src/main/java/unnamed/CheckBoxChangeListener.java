/*
 * Keeps a friend fragment's removal selection in step with the adapter's checkboxes: each change
 * passes the whole friend list, and every friend's selected flag and user id go to
 * checkForRemoved. The reject button state is then set from the resulting idsForRemove size.
 */
package unnamed;

import com.zallador.besteleven.api.model.Friend;
import com.zallador.besteleven.friend.FriendBaseFragment;
import com.zallador.besteleven.friend.FriendsAdapter;
import com.zallador.besteleven.utils.LogCS;

import java.util.List;

public class CheckBoxChangeListener implements FriendsAdapter.OnCheckBoxChangedListener {
    final FriendBaseFragment fragment;

    public CheckBoxChangeListener(FriendBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckBoxChanged(List<Friend> friendList) {
        LogCS.d("LOG", "on changed check");
        for (Friend friend : friendList) {
            if (friend.isSelected()) {
                fragment.checkForRemoved(true, friend.getUserId());
            } else {
                fragment.checkForRemoved(false, friend.getUserId());
            }
        }
        // This check runs after the loop, so it sees every update; setRejectButton gets true only
        // when at least one id is collected.
        if (fragment.idsForRemove.size() == 0) {
            fragment.setRejectButton(false);
        } else {
            fragment.setRejectButton(true);
        }
    }
}
