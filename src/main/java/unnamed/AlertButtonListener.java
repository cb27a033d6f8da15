/*
 * Handles the button of the dialog built by ApiResultAlertListener: it calls triggerLoadPlayersBet
 * on that listener's activity, dismisses the dialog, then sets the activity's paging flag back to
 * true.
 */
package unnamed;

import com.zallador.besteleven.cupbattle.PlayersBetActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;

class AlertButtonListener implements AppAlertDialog.ButtonListener {
    final ApiResultAlertListener outer;

    AlertButtonListener(final ApiResultAlertListener outer) {
        this.outer = outer;
    }

    @Override
    public void onButtonClicked(final AppAlertDialog alert) {
        PlayersBetActivity.triggerLoadPlayersBet(outer.activity);
        alert.dismiss();
        PlayersBetActivity.setPagingEnabledFlag(outer.activity, true);
    }
}
