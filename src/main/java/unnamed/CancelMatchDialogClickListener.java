/*
 * Click handler that closes the given FriendlyMatchDialog by dismissing it, with no other action,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.FriendlyMatchDialog;

public class CancelMatchDialogClickListener implements View.OnClickListener {
    final FriendlyMatchDialog dialog;

    public CancelMatchDialogClickListener(FriendlyMatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
