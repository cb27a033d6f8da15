/*
 * Moves the winners pager one page forward with animation, stopping at the last cup battle entry.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.close.winners.scene.WinnersActivity;

public class WinnersNextClickListener implements View.OnClickListener {
    final WinnersActivity activity;

    public WinnersNextClickListener(WinnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int i = WinnersActivity.getViewPager(activity).getCurrentItem() + 1;
        // With 3 entries and page 2 showing, i becomes 3, is clamped to 2, and equals the current
        // page, so no scroll starts.
        if (i > WinnersActivity.getWinners(activity).getCupBattleInfoList().size() - 1) {
            i = WinnersActivity.getWinners(activity).getCupBattleInfoList().size() - 1;
        }
        if (i != WinnersActivity.getViewPager(activity).getCurrentItem()) {
            WinnersActivity.getViewPager(activity).setCurrentItem(i, true);
        }
    }
}
