/*
 * A click listener on the captain in the trophy detail. It plays a sound and starts
 * PlayerCardActivity for the captain of the profile the fragment holds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.collection.PlayerCardActivity;
import com.zallador.besteleven.friend.UserTrophyDetailFragment;
import com.zallador.besteleven.sound.SoundManager;

/**
 * A tap on the captain opens the captain's card, as a friend row's captain does.
 */
public class UserTrophyCaptainClickListener implements View.OnClickListener {

    final UserTrophyDetailFragment fragment;

    public UserTrophyCaptainClickListener(UserTrophyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1f);
        Intent intent = new Intent(UserTrophyDetailFragment.getDetailActivity(fragment), PlayerCardActivity.class);
        // The id is read on every click, so it follows the profile the fragment holds at that
        // moment. That profile and its captain must already be loaded.
        intent.putExtra(PlayerCardActivity.EXTRA_USER_CARD_ID, UserTrophyDetailFragment.getUserProfile(fragment).getAppData().getCaptain().getUserCardId());
        // These extras match the ones UserTeamPlayerClickListener sends, so both paths open the
        // card in the same mode with the same music.
        intent.putExtra(PlayerCardActivity.EXTRA_MUSIC_TYPE, "sound/mp3/18_bgm_information.mp3");
        intent.putExtra(PlayerCardActivity.EXTRA_INFORMATION_TYPE, PlayerCardActivity.ALL_INFORMATION);
        fragment.startActivity(intent);
    }
}
