/*
 * Runs when the edit confirmation dialog closes. It always restores the normal pitch background.
 * Only when showImage is true does it make the edit toggle visible again and restart the
 * AnimatorSet stored in its tag, reversing what EditConfirmClickListener cancelled and hid.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.EditConfirmationDialog$CustomDismissListener;

class EditDismissListener implements EditConfirmationDialog$CustomDismissListener{
	
	final EditConfirmClickListener owner;
	
	EditDismissListener( EditConfirmClickListener instance ){owner = instance;}

	@Override
	public void onDismiss(boolean showImage) {
		owner.activity.getEditBackground().setBackgroundResource(R.drawable.pitch_background);
		if(showImage){
			View editBackground = owner.activity.getEditToggleButton();
			editBackground.setVisibility(View.VISIBLE);
			AnimatorSet animationSet = (AnimatorSet) editBackground.getTag();
			animationSet.start();
		}
	}
}
