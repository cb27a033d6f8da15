/*
 * Moves the displayed round back or forward within the loaded tournament's round list, kept
 * between 0 and size - 1. It plays one sound on a move and another when already at a bound.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.cupbattle.CupTournamentActivity;
import com.zallador.besteleven.sound.SoundManager;

public class TournamentRoundNavListener implements View.OnClickListener {
	
	final CupTournamentActivity activity;

	public TournamentRoundNavListener(CupTournamentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.preButton:
				if(CupTournamentActivity.getRoundIndex(activity) > 0) {
					SoundManager.playSound(23, 1.0F);
					CupTournamentActivity.decrementRoundIndex(activity);
				} else
					SoundManager.playSound(18, 1.0F);
				// Views are refreshed even when the index did not change.
				CupTournamentActivity.refreshViews(activity);
				break;
			case R.id.nextButton:
				// E.g. with 4 rounds, next moves only while the index is below 3.
				if (CupTournamentActivity.getRoundIndex(activity) < CupTournamentActivity.getLoadedTournament(activity).getAppData().getTournamentInfoList().size() - 1) {
					SoundManager.playSound(23, 1.0F);
					CupTournamentActivity.incrementRoundIndex(activity);
				} else
					SoundManager.playSound(18, 1.0F);
				CupTournamentActivity.refreshViews(activity);
				break;
		}
	}
}
