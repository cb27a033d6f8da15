/*
 * Click handler for a player list item. It opens the player detail screen, or the coach detail
 * screen when the item is a coach, and passes the item's player id in both cases.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.PlayerListItem;
import com.zallador.besteleven.collection.CoachActivity;
import com.zallador.besteleven.collection.PlayerActivity;
import com.zallador.besteleven.collection.PlayerFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

public class PlayerItemClickListener implements View.OnClickListener {

    final PlayerFragment fragment;
    final PlayerListItem item;

    public PlayerItemClickListener(PlayerFragment fragment, PlayerListItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Touch on the clicked view is turned off for a span of 1500, as Utils counts it, before
        // the hover view is shown and the sound is played.
        Utils.disableTouchForView(v, 1500);
        PlayerFragment.getClubActivity(this.fragment).showHoverView();
        SoundManager.playSound(21, 1);

        // A player intent is always built first and is replaced when the item is a coach. The
        // coach intent carries the same id under "CoachId" instead of "PlayerId".
        Intent intent = new Intent(this.fragment.getActivity(), PlayerActivity.class);
        intent.putExtra("PlayerId", item.getPlayerId());
        if (item.isCoach()) {
            intent = new Intent(this.fragment.getActivity(), CoachActivity.class);
            intent.putExtra("CoachId", item.getPlayerId());
        }
        this.fragment.startActivity(intent);
    }
}
