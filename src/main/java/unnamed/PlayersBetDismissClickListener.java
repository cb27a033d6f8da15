/*
 * Dismisses the players bet dialog on any click of the view it is attached to, with no other
 * effect.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.dialog.PlayersBetGetDialog;

public class PlayersBetDismissClickListener implements View.OnClickListener {
    final PlayersBetGetDialog dialog;

    public PlayersBetDismissClickListener(PlayersBetGetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
