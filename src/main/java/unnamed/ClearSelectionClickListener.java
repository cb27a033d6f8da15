/*
 * Handles clear and toggle clicks in team management. It acts only when buttons are enabled and
 * neither the sell animator nor the enhance animator is running. A view tagged 997 toggles the
 * panels, and a view tagged 996 empties the sell list or the enhance list, depending on the action
 * button's tag. Emptying notifies the registered listeners player by player, clears the stored
 * selected ids and refreshes the list, so the activity and its listeners stay in step.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity$EnhancePlayers;
import com.zallador.besteleven.team.management.TeamManagementActivity$SellPlayers;

public class ClearSelectionClickListener implements View.OnClickListener{
	
	final TeamManagementActivity activity;
	
	public ClearSelectionClickListener( TeamManagementActivity activity ){ this.activity = activity; }

	@Override
	public void onClick(View v) {
		if( TeamInformation.areButtonsEnabled() ){
			// The handler is called before the animator checks, so it runs even when a running
			// animation stops the click from doing anything else.
			TeamInformation.disableButtonsHandler();
			if( activity.getSellAnimator() == null || !activity.getSellAnimator().isRunning() ){
				if( activity.getEnhanceAnimator() == null || !activity.getEnhanceAnimator().isRunning() ){
					if(v.getTag().equals(997)){
						activity.togglePanels(AnimationState.getInstance().isGlobalStatePlayers(), AnimationState.getInstance().isSell());
					}
					else if(v.getTag().equals(996)){
						if(activity.getActionButton().getTag().equals(998)){
							if( activity.getSellPlayers() != null ){
								// It always notifies with element 0 and then removes it. With
								// players A and B, listeners get A, A is removed, then listeners
								// get B, B is removed, and the loop ends at size 0.
								while( activity.getSellPlayers().size() > 0){
									if(activity.getSellListeners() != null){
										for (TeamManagementActivity$SellPlayers sellPlayers : activity.getSellListeners()) {
												sellPlayers.onSellListChange(activity.getSellPlayers().get(0));
											}
									}
									activity.getSellPlayers().remove(0);
								}
								TeamInformation.getInstance(activity).clearSelectedIds();
								activity.refreshSellList(activity.getSellPlayers());
							}
						}else if(activity.getActionButton().getTag().equals(997)){
							if(activity.mEnhancePlayers != null){
								while( activity.mEnhancePlayers.size() > 0){
									if(activity.getEnhanceListeners() != null){
										for (TeamManagementActivity$EnhancePlayers enhancePlayers: activity.getEnhanceListeners()) {
											enhancePlayers.onEnhanceListChange(activity.mEnhancePlayers.get(0));
											}
									}
									activity.mEnhancePlayers.remove(0);
								}
								activity.refreshEnhanceList(activity.mEnhancePlayers);
								}
							
							// After the list is emptied, every enhance listener receives the base
							// enhance field player.
							for (TeamManagementActivity$EnhancePlayers players : activity.getEnhanceListeners()) {
								players.onEnhanceListChange(TeamInformation.getInstance(activity).getBaseEnhanceFieldPlayer());
							}
							
							if(activity.mEnhancePlayers != null){
								TeamInformation.getInstance(activity).clearSelectedIds();
								activity.mEnhancePlayers.clear();
								activity.refreshEnhanceList(activity.mEnhancePlayers);
							}

						}
					}					
				}
			}
		}

	}

}
