/*
 * Keeps the three-page bet screen in step with its ViewPager. It records the selected page and
 * shows or hides the side buttons, shifts the top area and bet bar during a swipe, and clears the
 * paging flag whenever the pager is not idle.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.zallador.besteleven.cupbattle.PlayersBetActivity;

public class PlayersBetPageChangeListener implements ViewPager.OnPageChangeListener {
    final PlayersBetActivity activity;

    public PlayersBetPageChangeListener(final PlayersBetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 hides only the right button, page 1 shows both, and page 2 hides only the left
        // one; on pages 0 and 2 the other button keeps the visibility it last had.
        PlayersBetActivity.setCurrentPage(activity, position);

        if(PlayersBetActivity.getCurrentPage(activity) == 0) {
            PlayersBetActivity.getRightButton(activity).setVisibility(View.GONE);
        }

        if(PlayersBetActivity.getCurrentPage(activity) == 1) {
            PlayersBetActivity.getRightButton(activity).setVisibility(View.VISIBLE);
            PlayersBetActivity.getLeftButton(activity).setVisibility(View.VISIBLE);
        }

        if(PlayersBetActivity.getCurrentPage(activity) == 2) {
            PlayersBetActivity.getLeftButton(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float percentage, int offset) {
        // The layout params are fetched again on every scroll callback and stored on the activity
        // before they are changed below.
        PlayersBetActivity.setTopAreaParams(activity, (RelativeLayout.LayoutParams) PlayersBetActivity.getTopArea(activity).getLayoutParams());

        PlayersBetActivity.setBetBarParams(activity, (RelativeLayout.LayoutParams) PlayersBetActivity.getBetBar(activity).getLayoutParams());

        // Margins move when position is 1, or when position is 0 and the offset is past half of
        // spacing times scale; in that case the offset is mirrored. With spacing times scale 100,
        // scale 2, default top margin 40 and offset 80, the offset becomes 20 and the top margin
        // becomes 40 - 20 * 0.5 * 2 = 20.
        if ((offset > PlayersBetActivity.getSpacing(activity) * PlayersBetActivity.getScale(activity)/2.0F &&
             position == 0) || position == 1) {
            if (offset > PlayersBetActivity.getSpacing(activity) * PlayersBetActivity.getScale(activity)/2.0F &&
                position == 0) {
                offset = (int) (PlayersBetActivity.getSpacing(activity) * PlayersBetActivity.getScale(activity) - offset);
            }

            PlayersBetActivity.getTopAreaParams(activity).topMargin =
                    (int) (PlayersBetActivity.getDefaultTopMargin(activity) - offset * 0.5f * PlayersBetActivity.getScale(activity));

            PlayersBetActivity.getBetBarParams(activity).bottomMargin =
                    (int) (PlayersBetActivity.getDefaultBottomMargin(activity) - offset * 0.5f * PlayersBetActivity.getScale(activity));

            PlayersBetActivity.getTopArea(activity).setLayoutParams(PlayersBetActivity.getTopAreaParams(activity));
            PlayersBetActivity.getTopArea(activity).invalidate();

            PlayersBetActivity.getBetBar(activity).setLayoutParams(PlayersBetActivity.getBetBarParams(activity));
            PlayersBetActivity.getBetBar(activity).invalidate();
        } else if (position == 0 && offset == 0){
            PlayersBetActivity.getTopAreaParams(activity).topMargin =
                    (int) (-50.0F * PlayersBetActivity.getScale(activity));

            PlayersBetActivity.getTopArea(activity).setLayoutParams(PlayersBetActivity.getTopAreaParams(activity));

            PlayersBetActivity.getBetBarParams(activity).bottomMargin = 0;

            PlayersBetActivity.getBetBar(activity).setLayoutParams(PlayersBetActivity.getBetBarParams(activity));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Paging is enabled only while the pager is idle, so TeamSelectClickListener ignores taps
        // during a drag or settle.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            PlayersBetActivity.setPagingEnabledFlag(this.activity, true);
        } else {
            PlayersBetActivity.setPagingEnabledFlag(this.activity, false);
        }
    }
}
