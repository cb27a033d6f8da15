/*
 * Buttons for the skill warning shown before enhancing. OK dismisses the dialog and enhances the
 * players; Cancel re-enables buttons before dismissing, so the screen accepts input again.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.team.management.TeamInformation;

class EnhanceConfirmListener implements ButtonsListener{
	
	final SellEnhanceClickListener owner;
	
	EnhanceConfirmListener( SellEnhanceClickListener instance ){owner = instance;}
	
	@Override
	public void onButtonOkClicked(AppAlertDialog dlg) {
		dlg.dismiss();
		owner.activity.enhancePlayers();
	}
	
	@Override
	public void onButtonCancelClicked(AppAlertDialog dlg){
		TeamInformation.enableButtons();
		dlg.dismiss();
	}

}
