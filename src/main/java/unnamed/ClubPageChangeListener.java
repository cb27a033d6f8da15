/*
 * Pager listener that moves the club screen's page indicator to the newly selected page; scroll
 * and scroll-state events are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zallador.besteleven.collection.ClubActivity;

public class ClubPageChangeListener implements ViewPager.OnPageChangeListener {
	final ClubActivity activity;

	public ClubPageChangeListener(ClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(final int row) {
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset,
			final int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(final int column) {
		// column is the index of the page the pager just selected.
		ClubActivity.runUpdatePageIndicator(activity, column);
	}
}
