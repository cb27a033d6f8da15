/*
 * On a tap, moves the top screen's view pager to the page after the current one with a smooth
 * scroll, for example from page 2 to page 3.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.areacup.AreaGameTopActivity;

public class TopNextPageClickListener implements View.OnClickListener {
    final AreaGameTopActivity activity;

    public TopNextPageClickListener(AreaGameTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int next = AreaGameTopActivity.getViewPager(activity).getCurrentItem() + 1;
        AreaGameTopActivity.getViewPager(activity).setCurrentItem(next, true);
    }
}
