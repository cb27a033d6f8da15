/*
 * Notifies the dialog's custom button listener, if one is set, and then dismisses the dialog on
 * every click.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.dialog.AppDialog;

public class DialogButtonClickListener implements View.OnClickListener {
    final AppDialog dialog;

    public DialogButtonClickListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.getCustomButtonListener() != null) {
            this.dialog.getCustomButtonListener().onButtonClicked();
        }

        // Dismissal runs after the callback, so the listener still sees the dialog open.
        this.dialog.dismiss();
    }
}
