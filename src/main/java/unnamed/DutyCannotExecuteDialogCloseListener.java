/*
 * Click handler that closes the DutyCannotExecuteDialog it was built with; the clicked view is
 * ignored and no sound is played.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.DutyCannotExecuteDialog;

public class DutyCannotExecuteDialogCloseListener implements View.OnClickListener {
    final DutyCannotExecuteDialog dialog;

    public DutyCannotExecuteDialogCloseListener(final DutyCannotExecuteDialog aDialog) {
        this.dialog = aDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
