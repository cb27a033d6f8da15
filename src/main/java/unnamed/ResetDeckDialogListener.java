/*
 * Buttons for the reset deck alert. OK hides the update buttons, dismisses the dialog and reloads
 * the deck, in that order. Cancel only dismisses, leaving the deck as it was.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class ResetDeckDialogListener implements ButtonsListener {

	final TeamManagementActivity activity;

	public ResetDeckDialogListener(TeamManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onButtonOkClicked(AppAlertDialog dlg) {
		activity.displayUpdateButtons(false);
		dlg.dismiss();
		activity.reloadDeck();
	}

	@Override
	public void onButtonCancelClicked(AppAlertDialog dlg) {
		dlg.dismiss();
	}
}
