/*
 * Only page selection acts; the scroll callbacks are left empty.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.zallador.besteleven.team.management.TeamManagementActivity;

/**
 * Redraws the strength highlight when the main pager turns between the court and the
 * substitutions.
 */
public class CourtPageChangeListener implements OnPageChangeListener {

	final TeamManagementActivity activity;

	public CourtPageChangeListener(TeamManagementActivity activity) {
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
		// The reset runs once per settled page, not while the page is dragged, so the highlight is
		// redrawn only after a swipe picks a page.
		activity.forceResetHighlightState();
	}
}
