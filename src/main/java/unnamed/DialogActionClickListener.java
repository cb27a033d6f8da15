/*
 * Click handler that asks FriendlyMatchDialog to request a friendly match for the given dialog;
 * this listener does not dismiss it.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.FriendlyMatchDialog;

public class DialogActionClickListener implements View.OnClickListener {
    final FriendlyMatchDialog dialog;

    public DialogActionClickListener(FriendlyMatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FriendlyMatchDialog.requestFriendlyMatch(dialog);
    }
}
