/*
 * Opens the user detail screen for a tournament team when the team view is clicked, playing sound
 * 21 first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.TournamentTeamInfo;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentTableFragment;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.sound.SoundManager;

public class TournamentTeamClickListener implements View.OnClickListener {
    final CupTeamBattleTournamentTableFragment fragment;
    final TournamentTeamInfo teamInfo;

    public TournamentTeamClickListener(CupTeamBattleTournamentTableFragment fragment, TournamentTeamInfo teamInfo) {
        this.fragment = fragment;
        this.teamInfo = teamInfo;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playSound(21, 1.0F);
        // The team id is cast to long so the "TargetUserId" extra is stored as a long. The
        // fragment must be attached, since it supplies both the context and the startActivity
        // call.
        this.fragment.startActivity(new Intent(fragment.getActivity(), UserDetailActivity.class).putExtra("TargetUserId", (long)this.teamInfo.getTeamId()));
    }
}
