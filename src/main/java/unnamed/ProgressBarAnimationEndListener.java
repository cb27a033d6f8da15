/*
 * Chains the stages of a progress-bar animation. The step given at construction decides what
 * happens when the watched animation ends. Steps 1 and 2 restart the scout and bar-effect images
 * with the next pair of animations taken from the shared ProgressBarAnimation. Step 3 commits the
 * final progress, hides both effect images and then notifies the finish listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.inspection.ProgressBarAnimation;

public class ProgressBarAnimationEndListener implements Animation.AnimationListener {

	final ProgressBarAnimation animation;
	final int step;
	
	public ProgressBarAnimationEndListener(ProgressBarAnimation a, int s){
		this.animation = a;
		this.step = s;
	}
	
	@Override
	public void onAnimationStart(Animation arg0) {
	
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		// A step other than 1, 2 or 3 does nothing, so the chain stops without calling the finish
		// listener.
		switch (step) {
		case 1:
			ProgressBarAnimation.getScoutImage(animation).startAnimation(ProgressBarAnimation.getPulseScale(animation));
			ProgressBarAnimation.getBarEffectImage(animation).startAnimation(ProgressBarAnimation.getSlideAnimation(animation));
			break;
		case 2:	
			ProgressBarAnimation.getScoutImage(animation).startAnimation(ProgressBarAnimation.getEndScale(animation));
			ProgressBarAnimation.getBarEffectImage(animation).startAnimation(ProgressBarAnimation.getEndSlide(animation));
			break;
		case 3:
			ProgressBarAnimation.getProgressBar(animation).setProgress( (int) ProgressBarAnimation.getProgress(animation));
			ProgressBarAnimation.getEffectImage(animation).setVisibility(View.INVISIBLE);
			ProgressBarAnimation.getScoutImage(animation).setVisibility(View.INVISIBLE);
			ProgressBarAnimation.getFinishListener(animation).onFinish();
			break;
		}
	}

}
