/*
 * Click handler that passes its dialog to FriendlyMatchDialog.approveMatch; it neither dismisses
 * nor changes the dialog itself.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.FriendlyMatchDialog;

public class DialogSecondActionClickListener implements View.OnClickListener {
    final FriendlyMatchDialog dialog;

    public DialogSecondActionClickListener(FriendlyMatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FriendlyMatchDialog.approveMatch(dialog);
    }
}
