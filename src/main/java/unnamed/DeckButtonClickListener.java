/*
 * Opens the deck dialog from the deck button and wires three listeners to it: active-deck
 * selection, name or default-deck change, and dismiss. Each listener keeps a reference back to
 * this object so it can reach the activity. While the dialog is up, the surrounding controls are
 * hidden or disabled. In edit mode the edit-mode dialog is shown instead.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.DeckDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class DeckButtonClickListener implements OnClickListener {

	final TeamManagementActivity activity;

	public DeckButtonClickListener(TeamManagementActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The shared button gate is closed on every accepted click, even when nothing opens
		// because a deck dialog is already showing.
		if (TeamInformation.areButtonsEnabled()) {
			TeamInformation.disableButtonsHandler();
			if (TeamInformation.getInstance(activity).isEditMode()) {
				TeamManagementActivity.getEditModeDialog(activity).show();
			} else {
				final View layout = activity.findViewById(R.id.button_layout);

				// A new DeckDialog is built from the current team info unless the stored one is
				// still showing. A dismissed dialog is replaced rather than reused.
				if (TeamManagementActivity.getDeckDialog(activity) == null || !TeamManagementActivity.getDeckDialog(activity).isShowing()) {
					TeamManagementActivity.setDeckDialog(activity,
							new DeckDialog(activity, TeamInformation.getInstance(activity).getTeamInfo().getAppData()));

					TeamManagementActivity.getDeckDialog(activity).setOnActiveDeckSelectedListener(new DeckActiveSelectedListener(this));
					TeamManagementActivity.getDeckDialog(activity)
							.setOnNameChangeOrDefaultDeckChangeListener(new DeckNameChangeListener(this));
					TeamManagementActivity.getDeckDialog(activity).setOnDismissListener(new DeckButtonDismissListener(this, layout));

					TeamManagementActivity.getDeckDialog(activity).show();
					// The button layout, pager and left button are hidden and the court button
					// disabled while the dialog is up. DeckButtonDismissListener restores each of
					// these.
					layout.setVisibility(View.INVISIBLE);

					TeamManagementActivity.getSelfContainer(activity).setVisibility(View.INVISIBLE);
					TeamManagementActivity.getLeftButton(activity).setVisibility(View.INVISIBLE);

					TeamManagementActivity.getDeckButton(activity).setBackgroundResource(R.drawable.top_b_shadow_active);
					TeamManagementActivity.getCourtButton(activity).setEnabled(false);
				}

			}
		}
	}

}
