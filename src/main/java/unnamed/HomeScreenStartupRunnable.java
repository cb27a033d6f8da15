/*
 * Runs the home screen's start-up steps in order: switches tab with callSwitchTab(activity, true),
 * schedules CoverHeaderRunnable 1050 ms later, applies a Home from the launch intent when there is
 * one, and finally starts the tutorial steps.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.home.screen.HomeScreenActivity;

public class HomeScreenStartupRunnable implements Runnable {
    final HomeScreenActivity activity;
    final Intent intent;

    public HomeScreenStartupRunnable(HomeScreenActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        HomeScreenActivity.callSwitchTab(activity, true);
        // new Handler() binds to the looper of the thread running this, so the delayed runnable
        // runs on that same thread.
        new Handler().postDelayed(new CoverHeaderRunnable(this), 1050);

        if (intent != null) {
            // When the "home" extra is absent, getSerializableExtra returns null and that null is
            // passed on.
            Home home = (Home) intent.getSerializableExtra("home");
            HomeScreenActivity.callApplyHome(activity, home);
        }

        HomeScreenActivity.callStartTutorialSteps(activity);
    }
}
