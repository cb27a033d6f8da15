/*
 * Routes a click on the dialog's main button. Dialogs with a cancel button pass it to the
 * two-button listener's OK callback, and others pass it to the single-button listener. With no
 * listener set, the dialog dismisses itself.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.dialog.AppAlertDialog;

public class AlertDialogButtonClickListener implements View.OnClickListener {
    final AppAlertDialog dialog;

    public AlertDialogButtonClickListener(AppAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // When a listener handles the click, this code does not dismiss the dialog, so closing is
        // left to that listener.
        if (this.dialog.isHasCancel()) {
            if (this.dialog.getButtonsListener() != null) {
                this.dialog.getButtonsListener().onButtonOkClicked(this.dialog);
            } else {
                this.dialog.dismiss();
            }
        } else if (this.dialog.getButtonListener() != null) {
            this.dialog.getButtonListener().onButtonClicked(this.dialog);
        } else {
            this.dialog.dismiss();
        }
    }
}
