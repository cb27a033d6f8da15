/*
 * Keeps the previous and next buttons of the top screen in step with the view pager. Each time a
 * page is selected, it passes the header image count and the new position to the activity's button
 * update. Scroll events are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.zallador.besteleven.areacup.AreaGameTopActivity;

public class TopPageChangeListener implements ViewPager.OnPageChangeListener {
    final AreaGameTopActivity activity;
    final Button prevButton;
    final Button nextButton;

    public TopPageChangeListener(AreaGameTopActivity activity, Button prevButton, Button nextButton) {
        this.activity = activity;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }

    @Override
    public void onPageSelected(int position) {
        // The header image list size serves as the page count, so the top reply must be stored
        // before any page is selected.
        AreaGameTopActivity.accessUpdatePageButtons(activity, AreaGameTopActivity.getAreaGameTop(activity).getAppData().getHeaderImageList().size(), position, prevButton, nextButton);
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
