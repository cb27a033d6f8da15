/*
 * Keeps the preparation screen's chrome in step with its three-page pager. Selecting a page shows
 * or hides the tactics and start buttons, and scrolling slides the top and bottom bars by changing
 * their layout margins. Each scroll callback first re-reads both bars' layout params into the
 * activity. It then computes the new margins from the saved margins, the panel margin and the
 * screen density.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.zallador.besteleven.game.preparation.GamePreparationActivity;

public class GamePreparationPageListener implements ViewPager.OnPageChangeListener
{
    final GamePreparationActivity activity;

    public GamePreparationPageListener(GamePreparationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position)
    {
        // Page 0 hides the tactics button, page 1 shows both buttons, and page 2 hides the start
        // button. Any other value only stores the page.
        GamePreparationActivity.setCurrentPage(activity, position);

        if (GamePreparationActivity.getCurrentPage(activity) == 0)
        {
            GamePreparationActivity.getTacticsButton(activity).setVisibility(View.GONE);
        }

        if (GamePreparationActivity.getCurrentPage(activity) == 1)
        {
            GamePreparationActivity.getTacticsButton(activity).setVisibility(View.VISIBLE);
            GamePreparationActivity.getStartButton(activity).setVisibility(View.VISIBLE);
        }

        // Pages other than 2 stop here, so only page 2 hides the start button.
        if (GamePreparationActivity.getCurrentPage(activity) != 2)
        {
            return;
        }

        GamePreparationActivity.getStartButton(activity).setVisibility(View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // The params are fetched fresh on each call, so the edits below apply to the bars' current
        // layout objects.
        GamePreparationActivity.setTopBarParams(activity, (RelativeLayout.LayoutParams) GamePreparationActivity.getTopBar(activity).getLayoutParams());
        GamePreparationActivity.setBottomBarParams(activity, (RelativeLayout.LayoutParams) GamePreparationActivity.getBottomBar(activity).getLayoutParams());

        // Runs while leaving page 0 past half the density-scaled panel margin, or at any offset on
        // page 1. For example, a margin of 100 at density 2 gives a full distance of 200 pixels
        // and a threshold of 100.
        if ((positionOffsetPixels > GamePreparationActivity.getPanelMargin(activity) * GamePreparationActivity.getDensity(activity) / 2.0F && position == 0) || position == 1)
        {
            if (positionOffsetPixels > GamePreparationActivity.getPanelMargin(activity) * GamePreparationActivity.getDensity(activity) / 2.0F && position == 0)
            {
                // Past the halfway point the offset is mirrored against the full distance, so the
                // bars return as the swipe continues. With the example above, 150 pixels becomes
                // 200 - 150 = 50.
                positionOffsetPixels = (int) (GamePreparationActivity.getPanelMargin(activity) * GamePreparationActivity.getDensity(activity) - positionOffsetPixels);
            }

            // Each bar's margin is reduced from its saved value by half the offset times density.
            // An offset of 50 at density 2 moves both bars by 50 pixels.
            GamePreparationActivity.getTopBarParams(activity).topMargin = ((int) (GamePreparationActivity.getSavedTopMargin(activity) - (positionOffsetPixels * 0.5F * GamePreparationActivity.getDensity(activity))));
            GamePreparationActivity.getBottomBarParams(activity).bottomMargin = ((int) (GamePreparationActivity.getSavedBottomMargin(activity) - (positionOffsetPixels * 0.5F * GamePreparationActivity.getDensity(activity))));

            GamePreparationActivity.getTopBar(activity).setLayoutParams(GamePreparationActivity.getTopBarParams(activity));
            GamePreparationActivity.getTopBar(activity).invalidate();

            GamePreparationActivity.getBottomBar(activity).setLayoutParams(GamePreparationActivity.getBottomBarParams(activity));
            GamePreparationActivity.getBottomBar(activity).invalidate();
        }
        else if (position == 0 && positionOffsetPixels == 0)
        {
            // At rest on page 0, the top margin is set to -50 scaled by density and the bottom
            // margin to zero.
            GamePreparationActivity.getTopBarParams(activity).topMargin = ((int) (-50.0F * GamePreparationActivity.getDensity(activity)));

            GamePreparationActivity.getTopBar(activity).setLayoutParams(GamePreparationActivity.getTopBarParams(activity));

            GamePreparationActivity.getBottomBarParams(activity).bottomMargin = 0;

            GamePreparationActivity.getBottomBar(activity).setLayoutParams(GamePreparationActivity.getBottomBarParams(activity));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    	// empty
    }
}
