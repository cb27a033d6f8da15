/*
 * Click listener that only dismisses the auto-deck dialog it was built with and sends no request.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.AutoDeckDialog;

public class AutoDeckCancelListener implements View.OnClickListener {
    final AutoDeckDialog dialog;

    public AutoDeckCancelListener(AutoDeckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
