/*
 * Single-button dialog handler for CoinsActivity that dismisses the dialog and then runs an
 * optional follow-up action.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.shop.CoinsActivity;

public class DialogButtonListener implements AppAlertDialog.ButtonListener {

    final CoinsActivity activity;
    final Runnable callback;

    public DialogButtonListener(CoinsActivity activity,Runnable callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onButtonClicked(AppAlertDialog alert) {

        alert.dismiss();

        // A null callback is allowed and means dismissal only; otherwise the action runs after the
        // dialog is gone.
        if (callback!=null)
            callback.run();

    }
}
