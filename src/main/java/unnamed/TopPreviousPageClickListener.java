/*
 * On a tap, moves the top screen's view pager to the page before the current one with a smooth
 * scroll, for example from page 3 to page 2.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.areacup.AreaGameTopActivity;

public class TopPreviousPageClickListener implements View.OnClickListener {
    final AreaGameTopActivity activity;

    public TopPreviousPageClickListener(AreaGameTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int prev = AreaGameTopActivity.getViewPager(activity).getCurrentItem() - 1;
        AreaGameTopActivity.getViewPager(activity).setCurrentItem(prev, true);
    }
}
