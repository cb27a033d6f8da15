/*
 * Handles the OK button of RetryAlertListener's alert on the cup battle screen.
 */
package unnamed;

import com.zallador.besteleven.cupbattle.CupBattleFillHexagons;
import com.zallador.besteleven.dialog.AppAlertDialog;

/**
 * OK handler for RetryAlertListener's alert. It reaches the hexagon listener through the owner.
 */
class CupReloadButtonListener implements AppAlertDialog.ButtonListener {

    /**
     * Gives access to hexagons, the CupBattleFillHexagons whose listener runs the client again.
     */
    final RetryAlertListener owner;

    CupReloadButtonListener(RetryAlertListener owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog) {
        // The alert is dismissed before the reload, so it is already gone when the new request
        // starts.
        dialog.dismiss();
        // This hides the reward point layout and reloads the cup data.
        CupBattleFillHexagons.getListener(this.owner.hexagons).runClientAgain();
    }
}
