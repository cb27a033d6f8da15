/*
 * Keeps deck points and polling in step with the deck pager. While a page scrolls, polling is
 * paused and the points are refreshed near the page edges. When the pager settles on a page, that
 * index is stored and polling resumes.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zallador.besteleven.areacup.AreaGameStartGameActivity;

public class AreaDeckPageChangeListener implements ViewPager.OnPageChangeListener {

    final AreaGameStartGameActivity activity;

    public AreaDeckPageChangeListener(AreaGameStartGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Deck points refresh only near a page boundary: offset below 0.05, or between 0.95 and 1.0.
     * Polling stops on every scroll callback.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example: offsets 0.97 and 0.02 refresh, 0.5 does not. The points come from the deck at
        // the stored selected index, which changes only in onPageSelected.
        if (positionOffset == 0 || (positionOffset > 0.95 && positionOffset < 1.0) ||
                positionOffset < 0.05) {
            // The last argument is false here, while the item purchase path passes true.
            AreaGameStartGameActivity.updateDeckPoints(activity, AreaGameStartGameActivity.getGamePoint(activity), (AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)).getNeedGamePoint()), AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)), false);
        }
        // Runs on every scroll callback, whether or not points were refreshed.
        AreaGameStartGameActivity.stopPolling(activity);
    }

    /**
     * Records the new page as the selected deck, then restarts the polling that scrolling stopped.
     */
    @Override
    public void onPageSelected(int position) {
        AreaGameStartGameActivity.setSelectedDeckIndex(this.activity, position);
        AreaGameStartGameActivity.startPolling(this.activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
