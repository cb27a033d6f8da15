/*
 * Click handler bound to one friend row that asks FriendsAdapter to open the player card for the
 * Friend captured when the listener was created.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.Friend;
import com.zallador.besteleven.friend.FriendsAdapter;

public class FriendActionClickListener implements View.OnClickListener {
    final FriendsAdapter adapter;
    final Friend friend;

    public FriendActionClickListener(FriendsAdapter adapter, Friend friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        FriendsAdapter.openPlayerCardOf(adapter, friend);
    }
}
