/*
 * Click handler bound to one FriendlyMatchDialog; the clicked view is ignored, so the listener
 * acts the same whichever button it is set on.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.FriendlyMatchDialog;

/**
 * Decline button of a received match request. It only closes the dialog; the request is left
 * unanswered.
 */
public class DeclineMatchDialogClickListener implements View.OnClickListener {

    final FriendlyMatchDialog dialog;

    public DeclineMatchDialogClickListener(FriendlyMatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
