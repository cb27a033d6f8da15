/*
 * Handles the action button and chooses a path by its tag. Tag 998 works on the sell list and tag
 * 997 on the enhance list. If any selected player has a skill, a warning alert appears whose
 * listener either continues or cancels; otherwise the sell dialog or the enhancement starts at
 * once. Any other tag hides the sell panel and calls setActionMode with false and 998.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class SellEnhanceClickListener implements View.OnClickListener{

	final TeamManagementActivity activity;
	
	public SellEnhanceClickListener( TeamManagementActivity _activity){this.activity = _activity;}
	
	@Override
	public void onClick(View v) {
		if( TeamInformation.areButtonsEnabled() ){
			if( activity.getActionButton().getTag().equals(998)){
				TeamInformation.disableButtonsHandler();
				// An empty list skips the skill check and goes straight to the sell dialog.
				if( activity.getSellPlayers().size() >0 &&
										FieldPlayer.checkIfPlayersHasSkill(activity.getSellPlayers())){
						AppAlertDialog dlg = new AppAlertDialog(activity, "", activity.getString(R.string.sell_enhance_skill_warning));
						dlg.setButtonsListener(new SellConfirmListener( this ));
						dlg.show();						
						dlg.setIsCancelRight(false);
				}
				else{
								activity.createSellPlayersDialog();
				}
			}
			else if(activity.getActionButton().getTag().equals(997)){
				// This branch calls disableButtons, whereas the other two branches call
				// disableButtonsHandler.
				TeamInformation.disableButtons();
				if( activity.mEnhancePlayers.size() >0 &&
					FieldPlayer.checkIfPlayersHasSkill(activity.mEnhancePlayers)){
					AppAlertDialog dlg = new AppAlertDialog(activity, "", activity.getString(R.string.sell_enhance_skill_warning));
					dlg.setButtonsListener(new EnhanceConfirmListener( this ));
					dlg.show();
					dlg.setIsCancelRight(false);
				}	
				else{
					activity.enhancePlayers();
				}
			}else{
				TeamInformation.disableButtonsHandler();
				activity.setSellPanelVisible(false);
				activity.setActionMode(false, 998);
			}
		}
	}
	
}
