package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

/**
 * Makes the owner's view visible only once its animation has finished.
 */
class ShowViewOnFinishListener implements OnAnimationFinish {

	final PasswordFadeListener owner;
	
	ShowViewOnFinishListener(PasswordFadeListener owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onFinish() {
		owner.view.setVisibility(View.VISIBLE);
	}

}
