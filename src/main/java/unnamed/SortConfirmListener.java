/*
 * Applies a confirmed Sort: stores it on the activity, then rebuilds, orders and redraws the list
 * for the current global state. Finally it dismisses the sort dialog and clears the stored
 * reference.
 */
package unnamed;

import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.FieldCoachComparator;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.FieldPlayerComparator;
import com.zallador.besteleven.team.management.Sort;
import com.zallador.besteleven.team.management.SortDialog.OnConfirmButtonListener;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.Collections;
import java.util.List;

class SortConfirmListener implements OnConfirmButtonListener {

	final SortButtonClickListener parentListener;

	SortConfirmListener(SortButtonClickListener parentListener) {
		super();
		this.parentListener = parentListener;
	}

	@Override
	public void onConfirm(Sort sort) {
		TeamManagementActivity.setSort(parentListener.activity, sort);

		if (AnimationState.getInstance().isGlobalStatePlayers()) {
			// Players are regenerated from team info, filtered by the sort, then ordered by its
			// type and direction. The flag passed to showPlayers is true while the animation state
			// is enhance or sell.
			List<FieldPlayer> fieldPlayers = FieldPlayer.generatePlainFieldPlayerList(TeamInformation
					.getInstance(parentListener.activity).getTeamInfo().getAppData());

			fieldPlayers = sort.filterFieldPlayerList(fieldPlayers);

			Collections.sort(fieldPlayers, new FieldPlayerComparator(sort.getType(), sort.getDirection()));

			TeamManagementActivity.showPlayers(parentListener.activity, fieldPlayers,
					AnimationState.getInstance().isEnhance() || AnimationState.getInstance().isSell(), AnimationState.getInstance().getViewState());
		} else if (AnimationState.getInstance().isGlobalStateCoaches()) {
			// Coaches get no filtering step. They are sorted directly on the list that
			// getCoachList returns.
			List fieldCoaches = TeamInformation.getInstance(parentListener.activity).getCoachList();
			Collections.sort(fieldCoaches,
					new FieldCoachComparator(sort.getType(), sort.getDirection()));
			TeamManagementActivity.showCoaches(parentListener.activity, fieldCoaches, AnimationState.getInstance().getViewState());
		}

		// Clearing the stored reference after dismissing lets SortButtonClickListener's null check
		// pass, so the next click creates a fresh dialog.
		TeamManagementActivity.getSortDialog(parentListener.activity).dismiss();
		TeamManagementActivity.setSortDialog(parentListener.activity, null);
	}

}
