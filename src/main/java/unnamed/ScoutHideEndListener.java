/*
 * When the watched animation ends, hides the coin panel and success layouts of the scout
 * animation. Only then does it start the given scale animation on the hint layout, so the scale
 * runs after the other two layouts are gone.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zallador.besteleven.inspection.ScoutAnimation;

public class ScoutHideEndListener implements Animation.AnimationListener {

	final ScoutAnimation animation;
	final ScaleAnimation scaleAnimation;
	
	public ScoutHideEndListener(ScoutAnimation a, ScaleAnimation s){
		this.animation = a;
		this.scaleAnimation = s;
	}
	
	@Override
	public void onAnimationStart(Animation arg0) {
	
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		ScoutAnimation.getCoinPanelLayout(animation).setVisibility(View.INVISIBLE);
		ScoutAnimation.getSuccessLayout(animation).setVisibility(View.INVISIBLE);
		ScoutAnimation.getHintLayout(animation).startAnimation(scaleAnimation);
		
	}

}
