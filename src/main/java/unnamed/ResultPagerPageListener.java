/*
 * Keeps the result pager's page indicator in step with the selected page. Each selection passes
 * the new page index and the indicator layout to the activity. Scroll progress and scroll state
 * changes are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.LinearLayout;

import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultPagerPageListener implements OnPageChangeListener {
    final GameResultActivity activity;
    final LinearLayout layout;

    public ResultPagerPageListener(GameResultActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        // ViewPager indices start at zero, so swiping to the third page passes 2.
        GameResultActivity.triggerPageIndicator(this.activity, i, this.layout);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
