/*
 * Click handler that only dismisses the FriendlyMatchDialog it holds, ignoring which view fired
 * the click.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.FriendlyMatchDialog;

public class DismissMatchDialogClickListener implements View.OnClickListener {
    final FriendlyMatchDialog dialog;

    public DismissMatchDialogClickListener(FriendlyMatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
