/*
 * Completes a two-phase switch between home views, driven by the status an AnimListener reports.
 * Status 0 swaps visibility from the current to the next view, slides the content in from the
 * left, updates the tab, plays its music and notifies listeners through beforeSwitch; status 1
 * re-enables the switch view and notifies them through onSwitch. Any other status does nothing.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.home.screen.OnSwitchHomeViewListener;
import com.zallador.besteleven.utils.AnimListener;
import com.zallador.besteleven.utils.AnimUtils;

public class HomeScreenSwitchAnimListener implements AnimListener
{
    final HomeScreenActivity activity;
    final View view;
    final View nextView;
    final int index;
    final int mode;

    public HomeScreenSwitchAnimListener(HomeScreenActivity activity, View view, View nextView, int index, int mode) {
        this.activity = activity;
        this.view = view;
        this.nextView = nextView;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public void onAnimationEnd(int status) {
        if (status == 0) {
            view.setVisibility(View.GONE);
            nextView.setVisibility(View.VISIBLE);

            // Starts the content one display width to the left and moves it to 0 over 350; on a
            // 1080-wide display it runs from -1080 to 0.
            AnimUtils.translationX(HomeScreenActivity.getContentView(activity), -HomeScreenActivity.getLayoutHelper(activity).getDisplayWidth(activity), 0f, 350, null);
            HomeScreenActivity.callUpdateForTab(activity, nextView);
            HomeScreenActivity.callPlayTabMusic(activity, index);
            // Only tab index 0 also slides in the captain view, by the scaled width rather than
            // the display width.
            if (index == 0) {
                AnimUtils.translationX(HomeScreenActivity.getCaptainView(activity), -HomeScreenActivity.getLayoutHelper(activity).getScaledWidth(activity), 0f, 350, null);
            }
            // The tutorial status is updated only when mode is 1 and the first tab is the one
            // being shown.
            if (mode == 1 && index == 0) {
                HomeScreenActivity.callUpdateTutorialStatus(activity);
            }
            // Listeners hear beforeSwitch after the new view is visible and its tab has been
            // updated.
            for (OnSwitchHomeViewListener l : HomeScreenActivity.getSwitchViewListeners(activity)) {
                l.beforeSwitch(nextView);
            }
        } else if (status == 1) {
            //End
            if (HomeScreenActivity.getInitialTutorialOf(activity) != 9999) {
                // When getInitialTutorialOf returns 9999 this block is skipped, so the switch view
                // is not made clickable here and onSwitch listeners are not told.
                activity.setClickStateOfSwitchView(true);
                for (OnSwitchHomeViewListener l : HomeScreenActivity.getSwitchViewListeners(activity)) {
                    l.onSwitch(nextView);
                }
            }
        }

    }
}
