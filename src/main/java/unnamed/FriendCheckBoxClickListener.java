/*
 * Toggles the selection of the friend at a fixed list position when its checkbox button is
 * clicked, swapping the button drawable and playing sound 21 to select or 22 to deselect. The
 * whole friend list is then reported to the adapter's checkbox listener, if one is set.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.friend.FriendsAdapter;
import com.zallador.besteleven.sound.SoundManager;

public class FriendCheckBoxClickListener implements View.OnClickListener {
    final FriendsAdapter adapter;
    final int position;
    final Button button;

    public FriendCheckBoxClickListener(FriendsAdapter adapter, int position, Button button) {
        this.adapter = adapter;
        this.position = position;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // position is resolved at click time against the adapter's current list, so it must still
        // be within that list's range.
        if (FriendsAdapter.friendsOf(adapter).get(position).isSelected()) {
            SoundManager.playSound(22, 1);
            FriendsAdapter.friendsOf(adapter).get(position).setSelected(false);
            button.setBackgroundResource(R.drawable.checkbox);
        } else {
            SoundManager.playSound(21, 1);
            FriendsAdapter.friendsOf(adapter).get(position).setSelected(true);
            button.setBackgroundResource(R.drawable.check_selected);
        }

        if(FriendsAdapter.checkBoxListenerOf( adapter)!=null) {
            FriendsAdapter.checkBoxListenerOf(adapter).onCheckBoxChanged(FriendsAdapter.friendsOf(adapter));
        }
    }
}
