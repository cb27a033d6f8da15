/*
 * Opens the edit confirmation dialog when buttons are enabled. It briefly blocks touches on both
 * views, stops and hides the animated edit toggle, dims the pitch background, then shows the
 * dialog with listeners for its buttons and for its dismissal. EditDismissListener later undoes
 * the background change and can restart the toggle.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.EditConfirmationDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

public class EditConfirmClickListener implements View.OnClickListener{
	
	final TeamManagementActivity activity;
	
	public EditConfirmClickListener( TeamManagementActivity activity ){ this.activity = activity; }

	@Override
	public void onClick(View v) {	
		if (TeamInformation.areButtonsEnabled()) {
			
			// While the bug413 flag is set, the click only logs and no dialog opens.
			if(TeamInformation.bug413){
				LogCS.i("LOG", "BUG 413");
				
			}else{
				Utils.disableTouchForView(v, 300);
				Utils.disableTouchForView(activity.getEditToggleButton(), 300);			
				SoundManager.playSound(21, 1);
				
				View editBackground = activity.getEditToggleButton();
				// The toggle's tag must hold its AnimatorSet, because the cast throws if any other
				// object is stored there.
				AnimatorSet animationSet = (AnimatorSet) editBackground.getTag();
				animationSet.cancel();
				editBackground.setVisibility(View.GONE);
				activity.getEditBackground().setBackgroundResource(R.drawable.pitch_dim_background);
				
				final EditConfirmationDialog confirmationDialog = new EditConfirmationDialog(activity);
				confirmationDialog.setOnClickListener(new EditConfirmButtonListener(this));
				confirmationDialog.show();
				confirmationDialog.setOnCustomDismissListener(new EditDismissListener(this));
			}
		}
	}
	

}
