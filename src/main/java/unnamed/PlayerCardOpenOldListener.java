package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.api.model.PlayerCard;
import com.zallador.besteleven.collection.PlayerCardActivityOld;
import com.zallador.besteleven.collection.PlayerCardFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

/**
 * Opens PlayerCardActivityOld for the tapped card
 */
public class PlayerCardOpenOldListener implements OnClickListener {
    final PlayerCardFragment fragment;
    final PlayerCard card;

    public PlayerCardOpenOldListener(final PlayerCardFragment playerCardFragment, final PlayerCard playerCard) {
        this.fragment = playerCardFragment;
        this.card = playerCard;
    }

    /**
     * Touch is blocked before anything else, so a quick second tap cannot open the card twice.
     */
    @Override
    public void onClick(final View view) {

        // Disables all the touch options for a short period of time to stop duplicate commands
        Utils.disableTouchForView(view, 800);

        // Showing the darkened view for animations
        PlayerCardFragment.getPlayerActivity(fragment).showHoverView();

        // Sound effects
        SoundManager.playSound(21, 1.0f);

        // Creating intent for the card activity
        final Intent intent = new Intent(fragment.getActivity(), PlayerCardActivityOld.class);
        // Adding needed data to intent
        intent.putExtra("extra_player_card", card);
        // The fragment's player detail must already be loaded, because the profile is read from
        // its app data.
        intent.putExtra("extra_profile", PlayerCardFragment.getPlayerDetail(fragment).getAppData().getProfile());
        // These extra keys must match the names the started activity reads back.
        intent.putExtra("extra_information_type", 14);
        intent.putExtra("extra_music_type", "sound/mp3/01_bgm_top.mp3");

        // Using this fragment to start activity
        fragment.startActivity(intent);
    }
}
