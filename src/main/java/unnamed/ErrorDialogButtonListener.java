/*
 * Button handler for the encount error alert: it dismisses the alert and finishes the activity
 * hosting the encount animation, reached through the parent API listener's animation context.
 */
package unnamed;

import android.app.Activity;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.inspection.EncountAnimation;

class ErrorDialogButtonListener implements AppAlertDialog.ButtonListener {
    final EncountApiListener parent;
    final AppAlertDialog dialog;

    ErrorDialogButtonListener(EncountApiListener aParent, 
            final AppAlertDialog aDialog) {
        this.parent = aParent;
        this.dialog = aDialog;
    }

    @Override
    public void onButtonClicked(AppAlertDialog aAlertdialog ) {
        dialog.dismiss();
        ((Activity) EncountAnimation.getContext(parent.animation)).finish();
    }

}
