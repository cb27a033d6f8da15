/*
 * When the show animation ends, makes the result layout visible, hides the hint and info layouts,
 * and starts the given alpha animation on the success layout. It does the reverse of
 * ScoutRevealEndListener, which shows info and hides result.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.zallador.besteleven.inspection.ScoutAnimation;

public class ScoutShowEndListener implements Animation.AnimationListener {

	final ScoutAnimation animation;
	final AlphaAnimation alphaAnimation;
	
	public ScoutShowEndListener(ScoutAnimation a, AlphaAnimation aa){
		this.animation = a;
		this.alphaAnimation = aa;
	}
	
	@Override
	public void onAnimationStart(Animation arg0) {
	
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		ScoutAnimation.getResultLayout(animation).setVisibility(View.VISIBLE);
		ScoutAnimation.getHintLayout(animation).setVisibility(View.INVISIBLE);
		ScoutAnimation.getInfoLayout(animation).setVisibility(View.INVISIBLE);
		ScoutAnimation.getSuccessLayout(animation).startAnimation(alphaAnimation);

	}

}
