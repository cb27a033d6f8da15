/*
 * Handles a click in the auto-deck dialog. It maps the clicked button to an auto-deck type and
 * sends one request through AutoDeckClient for the active field deck, then closes the dialog. The
 * client gets the dialog's activity and the dialog's API listener, so the reply goes to whatever
 * listener the dialog supplies.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.AutoDeckClient;
import com.zallador.besteleven.api.AutoDeckClient$Type;
import com.zallador.besteleven.team.management.AutoDeckDialog;
import com.zallador.besteleven.team.management.TeamInformation;

public class AutoDeckApplyListener implements View.OnClickListener {
    final AutoDeckDialog dialog;

    public AutoDeckApplyListener(AutoDeckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AutoDeckClient$Type type;
        // The first option button picks OFFENCE and the second picks DEFENCE; any other view id
        // falls to BALANCE.
        switch (v.getId()) {
            case R.id.optionFirstButton:
                type = AutoDeckClient$Type.OFFENCE;
                break;
            case R.id.optionSecondButton:
                type = AutoDeckClient$Type.DEFENCE;
                break;
            default:
                type = AutoDeckClient$Type.BALANCE;
        }

        // Falls back to tactics ids 1 (offence) and 5 (defence) when none is active
        final AutoDeckClient client = new AutoDeckClient(AutoDeckDialog.activityOf(dialog), AutoDeckDialog.apiListenerOf(dialog));
        // TeamInformation.getInstance is looked up again for every argument. Each active-tactics
        // getter runs twice: once for the null check and once to read the id.
        client.runClient(TeamInformation.getInstance(AutoDeckDialog.activityOf(dialog)).getFieldDeck().getActiveDeckId(),
                type,
                TeamInformation.getInstance(AutoDeckDialog.activityOf(dialog)).getActiveOffenceTacticsOrNull() != null
                        ? TeamInformation.getInstance(AutoDeckDialog.activityOf(dialog)).getActiveOffenceTacticsOrNull().getTacticsId() : 1,
                TeamInformation.getInstance(AutoDeckDialog.activityOf(dialog)).getActiveDefenceTacticsOrNull() != null
                        ? TeamInformation.getInstance(AutoDeckDialog.activityOf(dialog)).getActiveDefenceTacticsOrNull().getTacticsId() : 5);

        // The dialog is dismissed as soon as runClient returns, without waiting for any reply.
        dialog.dismiss();
    }
}
