/*
 * Keeps the trade scout grid's left and right arrows in step with the pager, reading the page
 * count from the activity's adapter on every page change.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class TradeScoutPageChangeListener implements OnPageChangeListener {

    final TradeScoutPlayerSelectActivity activity;

    public TradeScoutPageChangeListener(TradeScoutPlayerSelectActivity activity) {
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
        updateNavigationArrows(position, TradeScoutPlayerSelectActivity.getAdapter(activity).getCount());
    }
    
    /**
     * Shows an arrow only where a page exists in that direction: one page hides both, and with 4
     * pages page 0 shows only the right arrow, pages 1 and 2 show both, and page 3 shows only the
     * left.
     */
    private void updateNavigationArrows(int currPage, int pageCount) {
        if (pageCount - 1 == 0) {
            TradeScoutPlayerSelectActivity.getLeftView(activity).setVisibility(View.GONE);
            TradeScoutPlayerSelectActivity.getRightView(activity).setVisibility(View.GONE);
        } else if (currPage == 0) {
            TradeScoutPlayerSelectActivity.getLeftView(activity).setVisibility(View.GONE);
            TradeScoutPlayerSelectActivity.getRightView(activity).setVisibility(View.VISIBLE);
        } else if (currPage == pageCount - 1) {
            TradeScoutPlayerSelectActivity.getLeftView(activity).setVisibility(View.VISIBLE);
            TradeScoutPlayerSelectActivity.getRightView(activity).setVisibility(View.GONE);
        } else {
            TradeScoutPlayerSelectActivity.getLeftView(activity).setVisibility(View.VISIBLE);
            TradeScoutPlayerSelectActivity.getRightView(activity).setVisibility(View.VISIBLE);
        }
    }
}
