/*
 * A click listener for the players in UserTeamDetailFragment's formation. It plays a sound, reads
 * the player's FormationDetailExtended from the clicked PlayerLayout's data tag, and starts
 * PlayerCardActivity with that card id, an information music track and the full-information mode.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.FormationDetailExtended;
import com.zallador.besteleven.collection.PlayerCardActivity;
import com.zallador.besteleven.friend.UserTeamDetailFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.view.PlayerLayout;

/**
 * A tap on a player of the shown formation opens that player's card.
 */
public class UserTeamPlayerClickListener implements View.OnClickListener {

    final UserTeamDetailFragment fragment;

    public UserTeamPlayerClickListener(UserTeamDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1f);
        // The clicked view must be a PlayerLayout whose data tag is a FormationDetailExtended, or
        // one of these casts throws.
        FormationDetailExtended player = (FormationDetailExtended) ((PlayerLayout) v).getDataTag();
        Intent intent = new Intent(fragment.getActivity(), PlayerCardActivity.class);
        intent.putExtra(PlayerCardActivity.EXTRA_USER_CARD_ID, player.getUserCardId());
        intent.putExtra(PlayerCardActivity.EXTRA_MUSIC_TYPE, "sound/mp3/18_bgm_information.mp3");
        intent.putExtra(PlayerCardActivity.EXTRA_INFORMATION_TYPE, PlayerCardActivity.ALL_INFORMATION);
        // The fragment starts the activity, so the result and lifecycle go through the fragment,
        // while the fragment's activity only builds the intent.
        fragment.startActivity(intent);
    }
}
