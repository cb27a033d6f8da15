/*
 * Handles the three division tab buttons: each stores division id 1, 2 or 3 on the activity and
 * requests the tournament again with false.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.cupbattle.CupTournamentActivity;
import com.zallador.besteleven.sound.SoundManager;

public class TournamentTabClickListener implements View.OnClickListener {
	
	final CupTournamentActivity activity;

	public TournamentTabClickListener(CupTournamentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// The sound plays on every click, including views that match no case and change nothing.
		SoundManager.playSound(21, 1.0F);

		switch (view.getId()) {
			case R.id.button1:
				// The id is stored before getTournament so the request uses the newly chosen
				// division.
				CupTournamentActivity.setDivisionId(activity, 1);
				activity.getTournament(false);
				break;
			case R.id.button2:
				CupTournamentActivity.setDivisionId(activity, 2);
				activity.getTournament(false);
				break;
			case R.id.button3:
				CupTournamentActivity.setDivisionId(activity, 3);
				activity.getTournament(false);
				break;
		}
	}
}
