/*
 * Keeps the trophy pager's previous and next buttons in step with paging. Both buttons are hidden
 * while the pager is dragged or settling. They are refreshed for the current page when the pager
 * comes to rest and again whenever a page is selected.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

import com.zallador.besteleven.trophy.scene.TrophyActivity;

public class TrophyPageChangeListener implements OnPageChangeListener {

	final TrophyActivity activity;
	
	public TrophyPageChangeListener(TrophyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		
		switch (state)
        {
        case ViewPager.SCROLL_STATE_IDLE:
        	// The current item is read at rest, so the buttons match the page the pager actually
        	// stopped on.
        	TrophyActivity.updatePageButtons(activity, TrophyActivity.getViewPager(activity).getCurrentItem(), TrophyActivity.getViewPager(activity));
        	break;
        default:
        	// This branch covers both the dragging and the settling states.
        	TrophyActivity.getPreviousButton(activity).setVisibility(View.GONE);
            TrophyActivity.getNextButton(activity).setVisibility(View.GONE);
            break;
        }

	}

	/**
	 * Scroll offsets are not needed, because the button state depends only on the scroll state and
	 * the selected page.
	 */
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		
		TrophyActivity.updatePageButtons(activity, position, TrophyActivity.getViewPager(activity));

	}

}
