/*
 * When the panel slide animation started by SlideOutAnimationListener ends, this re-enables the
 * sell and cancel buttons and invalidates the panel layout so it redraws.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.R;

class ButtonsEnableAnimationListener extends AnimatorListenerAdapter{
	
	final SlideOutAnimationListener owner;
	
	ButtonsEnableAnimationListener( SlideOutAnimationListener instance ){owner = instance;}
	
	@Override
	public void onAnimationEnd(Animator arg0) {		
		owner.activity.findViewById(R.id.sell_button_sell).setEnabled(true);
		owner.activity.findViewById(R.id.sell_button_cancel).setEnabled(true);
		owner.panelLayout.invalidate();
	}
}
