/*
 * Reacts when the user pages through offence or defence tactics on the team management screen. For
 * each selected page it hides the broken tactics layout, refreshes the tactics info and sets the
 * scroll arrows from the page index and count. It then shows the chosen tactics on the field with
 * the active deck's players. The offence flag fixed at construction decides which tactics list the
 * page index is read from.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Tactics;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class TacticsPageChangeListener implements OnPageChangeListener {

	boolean offence;
	final TeamManagementActivity teamActivity;
	private Activity context;

	public TacticsPageChangeListener(TeamManagementActivity activity, boolean offence,Activity context) {
		teamActivity = activity;
		this.offence = offence;
		this.context=context;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {

		teamActivity.findViewById(R.id.layoutTactBroken).setVisibility(
				View.GONE);

		// For Tactics Info
		TeamManagementActivity.updateTacticsInfo(teamActivity);
		// For Scroll arrows
		updateNavigationArrows(position, TeamManagementActivity.getTacticsPager(teamActivity)
				.getAdapter().getCount());

		// Change Player Tactics for field

		Tactics tpo = null;
		// The page index is used directly as a list index, so it must line up with the pager's
		// pages; TacticsPagerAdapter builds one page per entry of this same list, in order.
		if (offence)
			tpo = TeamInformation.getInstance(context)
					.getTeamInfo().getAppData().getTacticsInfo()
					.getOffenceTacticsList().get(position);
		else
			tpo = TeamInformation.getInstance(context)
					.getTeamInfo().getAppData().getTacticsInfo()
					.getDefenceTacticsList().get(position);

		TeamManagementActivity.getTacticsFieldView(teamActivity).setData(TeamInformation.getInstance(context)
				.getFieldDeck().getActiveDeckFieldPlayerList(), tpo,
				(TextView) teamActivity.findViewById(R.id.tvTactAvg),
				(TextView) teamActivity.findViewById(R.id.tvTactBrokenDescription),
				teamActivity);

	}

	private void updateNavigationArrows(int currPage, int pageCount) {

		// A single page hides both arrows; otherwise the first page shows only the right arrow,
		// the last only the left, and middle pages both, so with 3 pages positions 0, 1 and 2 give
		// right, both and left.
		if (pageCount - 1 == 0) {
			TeamManagementActivity.getTacticsLeftArrow(teamActivity).setVisibility(View.GONE);
			TeamManagementActivity.getTacticsRightArrow(teamActivity).setVisibility(View.GONE);
		} else if (currPage == 0) {
			TeamManagementActivity.getTacticsLeftArrow(teamActivity).setVisibility(View.GONE);
			TeamManagementActivity.getTacticsRightArrow(teamActivity).setVisibility(View.VISIBLE);
		} else if (currPage == pageCount - 1) {
			TeamManagementActivity.getTacticsLeftArrow(teamActivity).setVisibility(View.VISIBLE);
			TeamManagementActivity.getTacticsRightArrow(teamActivity).setVisibility(View.GONE);
		} else {
			TeamManagementActivity.getTacticsLeftArrow(teamActivity).setVisibility(View.VISIBLE);
			TeamManagementActivity.getTacticsRightArrow(teamActivity).setVisibility(View.VISIBLE);
		}

	}

}
