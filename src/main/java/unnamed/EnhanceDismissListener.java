/*
 * When the dialog is dismissed, this shows the sell panel only if AnimationState.isSell() is
 * false. It reaches the activity through the owning sell card listener's owner.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.team.management.AnimationState;

class EnhanceDismissListener implements DialogInterface.OnDismissListener{
	
	final TeamManagementSellCardListener owner;
	
	EnhanceDismissListener( TeamManagementSellCardListener instance ){owner = instance;}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		if( AnimationState.getInstance().isSell() ){
		}
		owner.owner.activity.setSellPanelVisible(!AnimationState.getInstance().isSell());			
	}
}
