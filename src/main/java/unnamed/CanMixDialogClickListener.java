/*
 * Click listener shared by the abort and confirm buttons of the mix dialog. It reports ABORT or
 * CONFIRM to the dialog's dismiss listener when one is set, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.CanMixDialog;

public class CanMixDialogClickListener implements View.OnClickListener {
    final CanMixDialog dialog;

    public CanMixDialogClickListener(CanMixDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.abortMixButton) {
            if (CanMixDialog.getDismissListener(dialog) != null) {
                CanMixDialog.getDismissListener(dialog).onDialogDismiss(CanMixDialog.Event.ABORT);
            }
        } else if (v.getId() == R.id.confirmMixButton) {
            if (CanMixDialog.getDismissListener(dialog) != null) {
                CanMixDialog.getDismissListener(dialog).onDialogDismiss(CanMixDialog.Event.CONFIRM);
            }
        }
        // Every click dismisses the dialog, even one from a view that is neither button, and such
        // a click reports no event.
        dialog.dismiss();
    }
}
