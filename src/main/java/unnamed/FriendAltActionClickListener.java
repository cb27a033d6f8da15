/*
 * Click handler bound to one friend row that asks FriendsAdapter to open the flipped player card
 * for the Friend captured at construction.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.Friend;
import com.zallador.besteleven.friend.FriendsAdapter;

public class FriendAltActionClickListener implements View.OnClickListener {
    final FriendsAdapter adapter;
    final Friend friend;

    public FriendAltActionClickListener(FriendsAdapter adapter, Friend friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        FriendsAdapter.openPlayerCardFlippedOf(adapter, friend);
    }
}
