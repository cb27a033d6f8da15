/*
 * Shows or hides the pager's previous and next arrows when a page is selected. The choice depends
 * on the selected position and on the item count of the adapter for the current global state,
 * players or coaches. Scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class PagerPageChangeListener implements OnPageChangeListener {

	final TeamManagementActivity activity;

	public PagerPageChangeListener(TeamManagementActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// If the global state is neither players nor coaches, the count stays 0.
		int entryCount = 0;

		if (AnimationState.getInstance().isGlobalStatePlayers()) {
			entryCount = TeamManagementActivity.getPlayerAdapter(activity).getCount();
		} else if (AnimationState.getInstance().isGlobalStateCoaches()) {
			entryCount = TeamManagementActivity.getCoachAdapter(activity).getCount();
		}

		updatePageButtons(position, entryCount);
	}

	private void updatePageButtons(int itemPosition, int entryCount) {
		// A single entry hides both arrows. Otherwise the first page shows only next, the last
		// page only previous, and any page in between shows both. For example, with 3 entries,
		// position 0 shows next, 2 shows previous and 1 shows both. With a count of 0 the check
		// fails, so position 0 takes the first-page branch and shows next.
		if (entryCount - 1 == 0) {
			TeamManagementActivity.getPreviousArrow(activity).setVisibility(View.GONE);
			TeamManagementActivity.getNextArrow(activity).setVisibility(View.GONE);
		} else {
			if (itemPosition == 0) {
				TeamManagementActivity.getPreviousArrow(activity).setVisibility(View.GONE);
				TeamManagementActivity.getNextArrow(activity).setVisibility(View.VISIBLE);
			} else if (itemPosition == entryCount - 1) {
				TeamManagementActivity.getPreviousArrow(activity).setVisibility(View.VISIBLE);
				TeamManagementActivity.getNextArrow(activity).setVisibility(View.GONE);
			} else {
				TeamManagementActivity.getPreviousArrow(activity).setVisibility(View.VISIBLE);
				TeamManagementActivity.getNextArrow(activity).setVisibility(View.VISIBLE);
			}

		}
	}

}
