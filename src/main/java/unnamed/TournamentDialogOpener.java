/*
 * Builds the data for the bracket dialog and shows it. One entry per first-round player is created
 * with its slot, and each later round then raises the round of every player who appears in it. The
 * final round gets special handling, and the dialog is then stored on the activity and shown. All
 * tournament data comes from the activity's loaded tournament, so it must be loaded before a
 * click.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.Team;
import com.zallador.besteleven.cupbattle.CupTournamentActivity;
import com.zallador.besteleven.cupbattle.CupTournamentActivity.GameForDialog;
import com.zallador.besteleven.dialog.TournamentDialog;
import com.zallador.besteleven.sound.SoundManager;

import java.util.ArrayList;
import java.util.List;

public class TournamentDialogOpener implements View.OnClickListener {
	
	final CupTournamentActivity activity;

	public TournamentDialogOpener(CupTournamentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		SoundManager.playSound(21, 1.0F);

		List<GameForDialog> items = new ArrayList<GameForDialog>();
		int roundIndex;
		Team team1, team2;
		boolean is_mine;

		// The first round seeds the list: game g gives slots 2g+1 and 2g+2 at round 0, e.g. game 1
		// gives slots 3 and 4; every game needs at least two teams or get(1) fails.
		for (int gameIndex = 0; gameIndex < CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().get(0)
				.getGameInfoList().size(); gameIndex++) {
			team1 = CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().get(0).getGameInfoList().get(gameIndex)
					.getTeamList().get(0);
			team2 = CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().get(0).getGameInfoList().get(gameIndex)
					.getTeamList().get(1);
			is_mine = CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().get(0).getGameInfoList()
					.get(gameIndex).getTeamList().get(0).isMine();
			items.add(activity.new GameForDialog(team1.getUserId(), 0, gameIndex * 2 + 1, is_mine));
			items.add(activity.new GameForDialog(team2.getUserId(), 0, gameIndex * 2 + 2, team2.isMine()));
		}
		
		// Rounds are applied in ascending order, so each entry ends at the highest round its user
		// played; third-place play-off rounds are skipped and never raise a round.
		for (roundIndex = 1; roundIndex < CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().size(); roundIndex++) {
			if (CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().get(roundIndex).isThirdPlacePlayOff())
				continue;
			for (int gameIndex = 0; gameIndex < CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList()
					.get(roundIndex).getGameInfoList().size(); gameIndex++) {
				int team1_id = CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().get(roundIndex)
						.getGameInfoList().get(gameIndex).getTeamList().get(0).getUserId();
				int team2_id = CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().get(roundIndex)
						.getGameInfoList().get(gameIndex).getTeamList().get(1).getUserId();
				// Every entry whose user id matches either team is updated, so a repeated id moves
				// all of its entries.
				for (int index = 0; index < items.size(); index++) {
					if (items.get(index).getUserId() == team1_id || items.get(index).getUserId() == team2_id) {
						// Only the round at the last index counts as the final: e.g. with rounds 0
						// to 3, both finalists drop to round 2 and only a flagged winner reaches
						// 3, so if neither team is flagged, both stay at 2.
						if (roundIndex == CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().size() - 1) {
							// In the final, only the winner reaches the last round
							items.get(index).setRound(roundIndex - 1);
							int team1_won = 0;
							int team2_won = 0;
							// Team 1 is checked first, so if both teams are flagged as winners,
							// only team 1 is raised.
							if (CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().get(roundIndex)
									.getGameInfoList().get(gameIndex).getTeamList().get(0).isWin()) {
								team1_won = 1;
							} else if (CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().get(roundIndex)
									.getGameInfoList().get(gameIndex).getTeamList().get(1).isWin()) {
								team2_won = 1;
							}
							if (team1_won != 0) {
								if (items.get(index).getUserId() == team1_id) {
									items.get(index).setRound(roundIndex);
								}
							} else if (team2_won != 0 && items.get(index).getUserId() == team2_id) {
								items.get(index).setRound(roundIndex);
							}
						} else {
							items.get(index).setRound(roundIndex );
						}
					}
				}
			}
		}

		// The dialog gets the first round's games and the built entries; it is stored before
		// show() so the activity keeps a reference to it.
		CupTournamentActivity.setDialog(activity, new TournamentDialog(activity, CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().get(0).getGameInfoList(), items)); 
		
		CupTournamentActivity.getDialog(activity).show();
	}
}
