/*
 * Single-button alert handler that closes the alert passed to it, then tells the dialog's result
 * listener, if set, that the request has finished.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.FriendlyMatchDialog;

public class RequestFinishDialogListener implements AppAlertDialog.ButtonListener {
    final FriendlyMatchDialog dialog;

    public RequestFinishDialogListener(FriendlyMatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onButtonClicked(AppAlertDialog alert) {
        alert.dismiss();

        if (FriendlyMatchDialog.getResultListener(dialog) != null) {
            FriendlyMatchDialog.getResultListener(dialog).onRequestFinish();
        }
    }
}
