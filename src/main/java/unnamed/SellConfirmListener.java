/*
 * Buttons for the skill warning shown before selling. OK dismisses the warning and goes on to the
 * sell players dialog. Cancel re-enables buttons and dismisses, so nothing is sold.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.team.management.TeamInformation;

class SellConfirmListener implements ButtonsListener{

	final SellEnhanceClickListener owner;
	
	SellConfirmListener( SellEnhanceClickListener instance ){owner = instance;}
	
	@Override
	public void onButtonOkClicked(AppAlertDialog dlg) {
		dlg.dismiss();
		owner.activity.createSellPlayersDialog();
	}
	
	@Override
	public void onButtonCancelClicked(AppAlertDialog dlg){
		TeamInformation.enableButtons();
		dlg.dismiss();
	}

}
