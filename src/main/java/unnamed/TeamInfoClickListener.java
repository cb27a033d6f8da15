/*
 * Click handler for one league table row: it plays sound 21 and starts UserDetailActivity for the
 * bound TeamInfo.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.TeamInfo;
import com.zallador.besteleven.cupteambattle.league.CupTeamBattleLeagueActivity;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.sound.SoundManager;

/**
 * Opens the profile of a team in the league table; the team id is the user id.
 */
public class TeamInfoClickListener implements View.OnClickListener {
    final CupTeamBattleLeagueActivity activity;
    final TeamInfo teamInfo;

    public TeamInfoClickListener(CupTeamBattleLeagueActivity activity, TeamInfo teamInfo) {
        this.activity = activity;
        this.teamInfo = teamInfo;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playSound(21, 1.0F);
        // getTeamId is cast to long so the TargetUserId extra is stored as a long rather than an
        // int.
        activity.startActivity(new Intent(activity, UserDetailActivity.class).putExtra("TargetUserId", (long) teamInfo.getTeamId()));
    }
}
