/*
 * Button listener for the scout confirmation dialog built in GachaUrlScoutListener: OK marks the
 * fragment busy and runs the scout with the stored id, row and count, then dismisses the dialog.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.gacha.GachaWebViewFragment;

class ScoutConfirmDialogListener implements AppAlertDialog.ButtonsListener {

    final GachaUrlScoutListener owner;
    final int id;
    final int row;
    final int count;

    ScoutConfirmDialogListener(GachaUrlScoutListener owner, int id, int row, int count) {
        this.owner = owner;
        this.id = id;
        this.row = row;
        this.count = count;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        GachaWebViewFragment.setBusy(this.owner.fragment, true);
        GachaWebViewFragment.executeScout(this.owner.fragment, this.id, this.row, this.count);
        dialog.dismiss();
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        // Cancel only closes the dialog; beginAction was already called before this dialog opened.
        dialog.dismiss();
    }
}
