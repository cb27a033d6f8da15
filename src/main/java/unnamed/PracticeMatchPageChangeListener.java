/*
 * Keeps the practice-match screen in step with the deck pager. Selecting a page shows that page's
 * deck from the user's deck list, records its index and requests the match again. Any scroll
 * cancels the activity's pending delayed task.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zallador.besteleven.practiceMatch.PracticeMatchActivity;
import com.zallador.besteleven.utils.LogCS;

public class PracticeMatchPageChangeListener implements ViewPager.OnPageChangeListener {

    final PracticeMatchActivity activity;

    public PracticeMatchPageChangeListener(final PracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int positon) {
        // The page position indexes the deck list directly, so the pager's pages must follow that
        // list's order.
        PracticeMatchActivity.showDeckOf(activity, PracticeMatchActivity.getPracticeMatch(activity).getUserInfo().getDeckList().get(positon));

        PracticeMatchActivity.setCurrentDeckIndex(activity, positon);
        PracticeMatchActivity.requestPracticeMatch(activity);
    }

    @Override
    public void onPageScrolled(int i, float percentage, int pixel) {

        // Logs only near the page edges: an offset of exactly 0, below 0.05, or between 0.95 and
        // 1. For example, 0.5 is not logged.
        if (percentage == 0 || percentage > 0.95f && percentage < 1f || percentage < 0.05f) {
            LogCS.d("LOG", percentage + " " + PracticeMatchActivity.getCurrentDeckIndex(activity) + " " + PracticeMatchActivity.getPendingDeckId(activity));
        }

        PracticeMatchActivity.cancelDelayedTaskOf(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
};
