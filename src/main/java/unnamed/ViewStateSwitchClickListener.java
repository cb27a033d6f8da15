/*
 * Acts on the view-state toggle when buttons are enabled. It plays a sound, shows a loading
 * dialog, disables the toggle, and then works according to the current AnimationState view state,
 * using Handler delays to finish. In COURT state it prepares the court view, disables the grid
 * button, hides the list container and dismisses the dialog after 100 ms. In LIST state it shows
 * the list view at once and again at 300 ms, then reveals the list container and dismisses the
 * dialog at 600 ms.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.AnimationState.ViewState;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.OnSmartClickListener;

public class ViewStateSwitchClickListener extends OnSmartClickListener{
	final TeamManagementActivity activity;

	public ViewStateSwitchClickListener(TeamManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSmartClick(View v) {
		
		if (TeamInformation.areButtonsEnabled()) {
			TeamInformation.disableButtonsHandler();
			
			SoundManager.playSound(21, 1);
			
			final LoadingDialog dialog = new LoadingDialog(activity);

			if (AnimationState.getInstance().getViewState() == ViewState.COURT) {
						
						dialog.show();
						activity.getViewStateToggle().setEnabled(false);
						activity.prepareCourtView();
						activity.getGridButton().setEnabled(false);
						new Handler().postDelayed(new DismissLoadingRunnable(this, dialog), 100);
						activity.getListContainer().setVisibility(View.GONE);	
					
				
				
			} else if (AnimationState.getInstance().getViewState() == ViewState.LIST) {

					
						dialog.show();
						activity.getViewStateToggle().setEnabled(false);
						activity.showListView();
						new Handler().postDelayed(new RefreshListRunnable(this), 300);
						new Handler().postDelayed(new ShowGridRunnable(this, dialog), 600);
						// The grid button is enabled here only when the player grid state is off.
						if(!AnimationState.getInstance().isPlayerGridState()){
							activity.getGridButton().setEnabled(true);
						}							
					
				
			}
		}

	}
}
