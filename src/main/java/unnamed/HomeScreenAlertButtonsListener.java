/*
 * Handles the two buttons of a home-screen alert: OK asks the activity to send a crash report and
 * Cancel reloads home data with getHomeData(true, null). Either way the dialog is dismissed after
 * the action has been started.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.home.screen.HomeScreenActivity;

public class HomeScreenAlertButtonsListener implements AppAlertDialog.ButtonsListener {
    final HomeScreenActivity activity;

    public HomeScreenAlertButtonsListener(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog appAlertDialog) {
        HomeScreenActivity.callSendCrashReport(activity);
        appAlertDialog.dismiss();
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog appAlertDialog) {
        activity.getHomeData(true, null);
        appAlertDialog.dismiss();
    }
}
