/*
 * Handles the two buttons of an AppAlertDialog, using the context kept at construction to launch a
 * view intent for a market URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zallador.besteleven.dialog.AppAlertDialog;

/**
 * Buttons of the dialog asking to update the installed Facebook app: OK opens its store page,
 * Cancel only closes the dialog.
 */
public class DialogButtonsListener implements AppAlertDialog.ButtonsListener {
    final Context context;

    public DialogButtonsListener(Context context) {
        this.context = context;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        dialog.dismiss();
        // The dialog is dismissed before the store activity starts, so it is already gone when the
        // user comes back.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.facebook.katana")));
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        dialog.dismiss();
    }
}
