/*
 * Handles the result of deleting pending requests: the activity's pending list is updated with the
 * returned Friends, the removal selection is cleared and the open button's state is rechecked. The
 * fragment's own adapter and data are not replaced here.
 */
package unnamed;

import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.friend.FriendBaseFragment;
import com.zallador.besteleven.friend.PendingRequestsFragment;

public class PendingDeleteListener implements FriendBaseFragment.OnDeleteFriendsInterface {
    final PendingRequestsFragment fragment;

    public PendingDeleteListener(PendingRequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteFriends(Friends friends) {
        ((FriendActivity) fragment.getActivity()).updateListPending(friends);
        fragment.idsForRemove.clear();
        fragment.checkSelected(PendingRequestsFragment.getOpenButton(fragment));
    }
}
