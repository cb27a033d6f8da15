/*
 * Refreshes the activity's buttons for the page just selected; the scroll progress and scroll
 * state callbacks are accepted and ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zallador.besteleven.close.winners.scene.WinnersActivity;

public class WinnersPageChangeListener implements ViewPager.OnPageChangeListener {
    final WinnersActivity activity;

    public WinnersPageChangeListener(WinnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Runs for both button-driven and swiped page changes, so the buttons follow the pager
        // however the page moved.
        WinnersActivity.updateButtonsOf(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
