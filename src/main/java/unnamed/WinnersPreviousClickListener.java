/*
 * Moves the winners pager one page back with animation, never below page 0.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.close.winners.scene.WinnersActivity;

public class WinnersPreviousClickListener implements View.OnClickListener {
    final WinnersActivity activity;

    public WinnersPreviousClickListener(WinnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int i = WinnersActivity.getViewPager(activity).getCurrentItem() - 1;
        // On page 0, i becomes -1, is raised to 0, and matches the current page, so nothing moves.
        if (i < 0) {
            i = 0;
        }
        if (i != WinnersActivity.getViewPager(activity).getCurrentItem()) {
            WinnersActivity.getViewPager(activity).setCurrentItem(i, true);
        }
    }
}
