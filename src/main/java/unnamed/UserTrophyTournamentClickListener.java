/*
 * A click listener bound to one ProfileCupTeamBattleInfo. Each click plays a sound and passes that
 * info's event id, cup type and group id to UserTrophyDetailFragment.openTournament.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.ProfileCupTeamBattleInfo;
import com.zallador.besteleven.friend.UserTrophyDetailFragment;
import com.zallador.besteleven.sound.SoundManager;

/**
 * Cup button of a user in the cup team battle's tournament stage: opens that stage of the user's event.
 */
public class UserTrophyTournamentClickListener implements View.OnClickListener {

    final UserTrophyDetailFragment fragment;
    final ProfileCupTeamBattleInfo info;

    public UserTrophyTournamentClickListener(UserTrophyDetailFragment fragment, ProfileCupTeamBattleInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1f);
        // The same three arguments in the same order as the league listener, so only the fragment
        // method that receives them differs.
        UserTrophyDetailFragment.openTournament(fragment, info.getEventId(), info.getCupType(), info.getGroupId());
    }
}
