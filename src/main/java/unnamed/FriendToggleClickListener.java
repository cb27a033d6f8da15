/*
 * Row click handler that opens the user detail for its Friend only while the adapter's checkboxes
 * are closed; in checkbox mode the click does nothing.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.Friend;
import com.zallador.besteleven.friend.FriendsAdapter;

public class FriendToggleClickListener implements View.OnClickListener {
    final FriendsAdapter adapter;
    final Friend friend;

    public FriendToggleClickListener(FriendsAdapter adapter, Friend friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        if (!FriendsAdapter.openCheckBoxOf(adapter)) {
            FriendsAdapter.openUserDetailOf(adapter, friend);
        }
    }
}
