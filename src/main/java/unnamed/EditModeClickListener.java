/*
 * Handles the edit-mode button. If edit mode is already on, it shows the unsaved changes dialog.
 * Otherwise it makes the formation button unclickable and sets the grid background on the
 * view-state toggle. In list view state it also activates that toggle and passes it to
 * mListClickListener, then starts the formation transition.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.Utils;

public class EditModeClickListener implements View.OnClickListener{

	final TeamManagementActivity activity;

	public EditModeClickListener(TeamManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (TeamInformation.areButtonsEnabled()) {
			TeamInformation.disableButtonsHandler();
			if (TeamInformation.getInstance(activity).isEditMode()) {
				activity.getUnsavedChangesDialog().show();
			} else {
				activity.getFormationButton().setClickable(false);
				Utils.setBackgroundToView(activity.getViewStateToggle(), R.drawable.grid_toggle, activity);
				
				if (AnimationState.getInstance().isViewStateList()) {
					activity.getViewStateToggle().setActivated(true);
					activity.mListClickListener.onClick(activity.getViewStateToggle());
				}
				// The header bonus check gets the opposite of the clicked view's activated flag,
				// while the transition gets the flag itself.
				activity.checkForBonusStateInHeader(!v.isActivated());
				activity.transitionFormationLayout(v.isActivated());
			}
		}
	}

}
