/*
 * Adapter OK-button callback for the group screen. It builds the tournament activity's intent from
 * the group screen's event id and cup type plus the clicked group id, and starts that activity
 * from the group activity.
 */
package unnamed;

import com.zallador.besteleven.cupteambattle.groupTournament.CupTeamBattleGroupTournamentActivity;
import com.zallador.besteleven.cupteambattle.groupTournament.GroupTournamentAdapter;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentActivity;

/**
 * Opens the knockout tournament of the chosen group.
 */
public class GroupTournamentOkListener implements GroupTournamentAdapter.OnOkBtnClickListener {
    final CupTeamBattleGroupTournamentActivity activity;

    public GroupTournamentOkListener(CupTeamBattleGroupTournamentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClicked(int groupId) {
        // No finish follows, so the group activity stays on the back stack beneath the tournament
        // screen.
        activity.startActivity(CupTeamBattleTournamentActivity.getIntent(activity,
                CupTeamBattleGroupTournamentActivity.getEventId(activity),
                CupTeamBattleGroupTournamentActivity.getCupType(activity), groupId));
    }
}
