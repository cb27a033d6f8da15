/*
 * Handles the cancel button of the same dialog: the two-button listener's cancel callback gets the
 * click if one is set, otherwise the dialog dismisses itself without any callback.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.dialog.AppAlertDialog;

public class AlertDialogCancelClickListener implements View.OnClickListener {
    final AppAlertDialog dialog;

    public AlertDialogCancelClickListener(AppAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.dialog.getButtonsListener() != null) {
            this.dialog.getButtonsListener().onButtonCancelClicked(this.dialog);
        } else {
            this.dialog.dismiss();
        }
    }
}
