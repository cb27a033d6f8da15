/*
 * Dismisses the tactics dialog when the attached view is clicked; no selection is submitted here.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.preparation.ChooseTacticsDialog;

public class TacticsDialogCloseListener implements View.OnClickListener {

    private final ChooseTacticsDialog dialog;

    public TacticsDialogCloseListener(ChooseTacticsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
