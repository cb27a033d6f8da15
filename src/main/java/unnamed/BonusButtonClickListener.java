/*
 * Opens the team bonus screen for the field deck's active deck when the bonus button is clicked.
 * In edit mode it shows the edit-mode dialog instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.team.management.TeamBonusActivity;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class BonusButtonClickListener implements OnClickListener {

	final TeamManagementActivity activity;

	public BonusButtonClickListener(TeamManagementActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The shared button gate is checked and then closed before either branch runs, so further
		// taps are ignored until the buttons are re-enabled elsewhere.
		if (TeamInformation.areButtonsEnabled()) {
			TeamInformation.disableButtonsHandler();

			if (TeamInformation.getInstance(activity).isEditMode()) {
				TeamManagementActivity.getEditModeDialog(activity).show();
			} else {
				Intent intent = new Intent(activity, TeamBonusActivity.class);
				intent.putExtra("DeckId",
						TeamInformation.getInstance(activity).getFieldDeck().getActiveDeckId());
				activity.startActivity(intent);
			}
		}
	}

}
