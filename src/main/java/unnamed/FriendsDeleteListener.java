/*
 * Applies the Friends data returned after a deletion to the friends fragment. It stores the new
 * data, count and list, builds a fresh adapter and attaches it to the list view, and re-wires the
 * checkbox listener. It then updates the activity's friend list, closes checkbox mode and clears
 * the removal selection.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.friend.FriendBaseFragment;
import com.zallador.besteleven.friend.FriendsAdapter;
import com.zallador.besteleven.friend.FriendsFragment;

public class FriendsDeleteListener implements FriendBaseFragment.OnDeleteFriendsInterface {
    final FriendsFragment fragment;

    public FriendsDeleteListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteFriends(Friends friends) {
        FriendsFragment.setFriendsOf(fragment, friends);
        FriendsFragment.setFriendListOf(fragment, friends.getAppData().getFriendList());
        FriendsFragment.setFriendNumOf(fragment, friends.getAppData().getFriendNum());
        FriendsFragment.setAdapterOf(fragment, new FriendsAdapter(FriendsFragment.activityOf(fragment), FriendsFragment.friendListOf(fragment)));
        FriendsFragment.listViewOf(fragment).setAdapter(FriendsFragment.adapterOf(fragment));

        // The new adapter has no checkbox listener until this call, so selection changes would not
        // reach the fragment without it.
        FriendsFragment.adapterOf(fragment).setOnchangeCheckBoxListener(fragment.setOnCheckBoxListener());
        ((FriendActivity) fragment.getActivity()).updateListFriends(friends);
        fragment.setClose();
        fragment.idsForRemove.clear();
        fragment.checkSelected(FriendsFragment.getOpenButton(fragment));
        if (FriendsFragment.friendNumOf(fragment) == 0) {
            FriendsFragment.getOpenButton(fragment).setBackgroundResource(R.drawable.x04);
        }
    }
}
