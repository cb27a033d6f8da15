/*
 * Reconfigures the team management screen each time the animation state changes. It enables, shows
 * or wires the buttons, the table drag target, the pager, the sponsor and club images and the
 * court layout according to the new State and the current ViewState. Enhance and sell disable the
 * grid button and court editing and turn on dropping onto the table view. View-state changes only
 * switch the court button's listener, and global-state changes do nothing.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.AnimationState.GlobalState;
import com.zallador.besteleven.team.management.AnimationState.OnStateChangedListener;
import com.zallador.besteleven.team.management.AnimationState.State;
import com.zallador.besteleven.team.management.AnimationState.ViewState;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class TeamStateChangeListener implements OnStateChangedListener {

	final TeamManagementActivity activity;

	public TeamStateChangeListener(TeamManagementActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStateChanged(com.zallador.besteleven.team.management.AnimationState.State state) {
		// In enhance and sell the grid button is disabled here, but the later visibility step
		// keeps it visible, so it shows without responding.
		if (state.equals(State.ENHANCE) || state.equals(State.SELL)) {
			TeamManagementActivity.getGridButton(activity).setEnabled(false);
			TeamManagementActivity.getGridButton(activity).setClickable(false);
		} else {
			TeamManagementActivity.getGridButton(activity).setEnabled(true);
			TeamManagementActivity.getGridButton(activity).setClickable(true);
		}

		if (state.equals(State.ENHANCE) || state.equals(State.SELL)) {
			activity.findViewById(R.id.table_view).setOnDragListener(activity.dragListener);
		} else {
			activity.findViewById(R.id.table_view).setOnDragListener(null);
		}

		// Substitutions are allowed only in the fields state with the court view showing. For
		// example, fields with the list view leaves the subs button disabled.
		boolean isSubsButtonEnabled = state.equals(State.FIELDS)
				&& AnimationState.getInstance().getViewState()
				.equals(ViewState.COURT);

		activity.findViewById(R.id.subs_button).setEnabled(
				isSubsButtonEnabled);

		// Entering formation shows the total FP panel and resets both its value and change texts
		// to 0.
		if (state.equals(State.FORMATION)) {
			activity.findViewById(R.id.total_fp_value_layout).setVisibility(
					View.VISIBLE);

			TeamManagementActivity.getTotalFpValueText(activity).setText(String.valueOf(0));
			TeamManagementActivity.getTotalFpChangeText(activity).setText(String.valueOf(0));
		} else {
			activity.findViewById(R.id.total_fp_value_layout).setVisibility(
					View.GONE);
		}

		if (state.equals(State.PLAYER_GRID) || state.equals(State.SELL)
				|| state.equals(State.ENHANCE)) {
			TeamManagementActivity.getGridButton(activity).setVisibility(View.VISIBLE);
		} else {
			TeamManagementActivity.getGridButton(activity).setVisibility(View.INVISIBLE);
		}

		// Player grid, enhance and sell wire only the left button, and formation and tactics only
		// the right. Every other state wires both.
		if (state.equals(State.PLAYER_GRID)
				|| state.equals(State.ENHANCE)
				|| state.equals(State.SELL)) {
			TeamManagementActivity.getLeftButton(activity).setOnClickListener(activity.leftButtonListener);
			TeamManagementActivity.getRightButton(activity).setOnClickListener(null);
		} else if (state.equals(State.FORMATION)
				|| state.equals(State.TACTICS)) {
			TeamManagementActivity.getLeftButton(activity).setOnClickListener(null);
			TeamManagementActivity.getRightButton(activity).setOnClickListener(activity.rightButtonListener);
		} else {
			TeamManagementActivity.getLeftButton(activity).setOnClickListener(activity.leftButtonListener);
			TeamManagementActivity.getRightButton(activity).setOnClickListener(activity.rightButtonListener);
		}

		if (state.equals(State.FIELDS)) {
			TeamManagementActivity.getSelfContainer(activity).setPagingEnabled(true);
		} else {
			TeamManagementActivity.getSelfContainer(activity).setPagingEnabled(false);
		}

		// Formation returns the pager to item 0, animating with setCurrentItem when it is
		// elsewhere and calling scrollToItem when it is already there. Fields leaves the position
		// alone, and every other state re-scrolls to the current item.
		if (state.equals(State.FIELDS)
				|| state.equals(State.FORMATION)) {
			if (state.equals(State.FORMATION)) {

				if (TeamManagementActivity.getSelfContainer(activity).getCurrentItem() != 0) {
					TeamManagementActivity.getSelfContainer(activity).setCurrentItem(0, true);
				} else {
					TeamManagementActivity.getSelfContainer(activity).scrollToItem(0);
				}

			}
		} else {
			TeamManagementActivity.getSelfContainer(activity).scrollToItem(TeamManagementActivity.getSelfContainer(activity)
					.getCurrentItem());
		}

		if (state.equals(State.FIELDS)) {
			activity.sponsorImage.setOnClickListener(activity.sponsorClickListener);
			activity.clubImage.setOnClickListener(activity.clubClickListener);
		} else {
			// Clearing the listener is paired with setClickable(false) because Android's
			// setOnClickListener makes a view clickable, and passing null does not undo that.
			activity.sponsorImage.setOnClickListener(null);
			activity.sponsorImage.setClickable(false);

			activity.clubImage.setOnClickListener(null);
			activity.clubImage.setClickable(false);
		}

		// This tests getLastState rather than the new state, so the selected ids are cleared
		// whenever that last state is enhance or sell.
		if (AnimationState.getInstance().getLastState().equals(State.ENHANCE) || AnimationState.getInstance().getLastState().equals(State.SELL)) {
			TeamInformation.getInstance(activity).clearSelectedIds();
		}

		if (!state.equals(State.ENHANCE) && !state.equals(State.SELL)) {
			TeamManagementActivity.setCourtEditable(activity, true);
		} else {
			TeamManagementActivity.setCourtEditable(activity, false);
		}

		if (state.equals(State.ENHANCE) || state.equals(State.SELL) || state.equals(State.PLAYER_GRID)) {
			activity.findViewById(R.id.sort_button).setClickable(true);
			activity.findViewById(R.id.sorting_label).setClickable(true);
		} else {
			activity.findViewById(R.id.sort_button).setClickable(false);
			activity.findViewById(R.id.sorting_label).setClickable(false);
		}

		// Outside fields and player grid, the deck button loses its listener, and the strength
		// highlight is set to 2720 and then applied.
		if (State.FIELDS.equals(state) || State.PLAYER_GRID.equals(state)) {
			TeamManagementActivity.getDeckButton(activity).setOnClickListener(activity.deckClickListener);
		} else {
			TeamManagementActivity.getDeckButton(activity).setOnClickListener(null);
			TeamManagementActivity.setStrengthHighlight(activity, 2720);
			activity.setStrengthHighlightState(TeamManagementActivity.getStrengthHighlight(activity));
		}

		// The court layout follows the stored view state rather than the new State: it is hidden
		// for the list view and shown otherwise.
		if (AnimationState.getInstance().getViewState() == ViewState.LIST) {
			TeamManagementActivity.getCourtLayout(activity).setVisibility(View.INVISIBLE);
		} else {
			TeamManagementActivity.getCourtLayout(activity).setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onGlobalStateChanged(GlobalState globalState) {
	}

	@Override
	public void onViewStateChanged(ViewState viewState) {
		// Only the list view detaches the court button's listener. Any other view state reattaches
		// the activity's court listener.
		if (ViewState.LIST.equals(viewState)) {
			TeamManagementActivity.getCourtButton(activity).setOnClickListener(null);
		} else {
			TeamManagementActivity.getCourtButton(activity).setOnClickListener(activity.courtClickListener);
		}
	}

}
