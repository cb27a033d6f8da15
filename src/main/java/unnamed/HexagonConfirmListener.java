/*
 * Handles the two buttons of the hexagon confirm dialog. OK starts the challenge match entry for
 * the stored position, and Cancel only closes the dialog.
 */
package unnamed;

import android.content.Context;

import com.zallador.besteleven.cupbattle.CupBattleFillHexagons;
import com.zallador.besteleven.dialog.AppAlertDialog;

public class HexagonConfirmListener implements AppAlertDialog.ButtonsListener {

    final CupBattleFillHexagons hexagons;
    final Context context;
    final int position;

    public HexagonConfirmListener(CupBattleFillHexagons hexagons, Context context, int position) {
        this.hexagons = hexagons;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        // The dialog is dismissed before the entry call, so it is already closed whatever
        // startEntryChallengeMatch then shows or does.
        dialog.dismiss();
        CupBattleFillHexagons.startEntryChallengeMatch(this.hexagons, this.context, this.position);
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        dialog.dismiss();
    }
}
