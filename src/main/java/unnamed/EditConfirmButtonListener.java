/*
 * Reacts to the edit confirmation dialog's buttons by playing a sound first. State -1 confirms and
 * saves the deck, state 1 resets, and any other state does nothing more.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.EditConfirmationDialog$OnDialogButtonClickListener;

class EditConfirmButtonListener implements EditConfirmationDialog$OnDialogButtonClickListener{

	final EditConfirmClickListener owner;
	
	EditConfirmButtonListener( EditConfirmClickListener instance ){owner = instance;}
	
	@Override
	public void onClick(View v, int state) {
		SoundManager.playSound(21, 1);
		if(state == -1){
			owner.activity.confirmAndSaveDeck();
		}
		else if(state == 1){
			owner.activity.reset();
		}
	}
}
