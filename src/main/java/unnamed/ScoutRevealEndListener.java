/*
 * When the reveal animation ends, shows the info layout in place of the result layout and starts
 * the given scale animation on the hint layout. It also makes the activity's btn_scout_team button
 * clickable again, so that button only responds once this animation has ended.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inspection.ScoutAnimation;

public class ScoutRevealEndListener implements Animation.AnimationListener {

	final ScoutAnimation animation;
	final ScaleAnimation scaleAnimation;
	
	public ScoutRevealEndListener(ScoutAnimation a, ScaleAnimation s){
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
		ScoutAnimation.getInfoLayout(animation).setVisibility(View.VISIBLE);
		ScoutAnimation.getResultLayout(animation).setVisibility(View.INVISIBLE);
		ScoutAnimation.getHintLayout(animation).startAnimation(scaleAnimation);
		((Activity) ScoutAnimation.getContext(animation)).findViewById(R.id.btn_scout_team).setClickable(true);
		
	}

}
