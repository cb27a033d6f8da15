/*
 * When the result animation ends, plays sound 30 on success or 31 on failure. It then animates the
 * progress bar toward the success percentage, with ScoutProgressFinishListener chained to play the
 * result sequence once the bar is done. The views are found by id in the activity, so the context
 * must be an Activity holding stars_image, effect_image, progressbar_animation and scout_image.
 */
package unnamed;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.UseScout;
import com.zallador.besteleven.inspection.ProgressBarAnimation;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.sound.SoundManager;

public class ScoutResultAnimationListener implements Animation.AnimationListener {

	final ScoutAnimation animation;
	final UseScout scout;
	
	public ScoutResultAnimationListener(ScoutAnimation a, UseScout s){
		this.animation = a;
		this.scout = s;
	}
	
	@Override
	public void onAnimationStart(Animation arg0) {
	
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	
	}

	@Override
	public void onAnimationEnd(Animation arg0) {	
		
		if (scout.getAppData().isSuccess())
			SoundManager.playSound(30, 1f);
		else
			SoundManager.playSound(31, 1f);
		
		ProgressBarAnimation progressAnimation = new ProgressBarAnimation();
		progressAnimation.setListener(new ScoutProgressFinishListener(this));
		// Example: success at 30 becomes 51 and failure at 80 becomes 42. Success or failure at
		// exactly 50 stays 50, and so does any value already on the matching side.
		int progress = scout.getAppData().getSuccessPercentage();
		// keep the shown percentage on the side of the actual result
		if (scout.getAppData().isSuccess() && progress < 50)
			progress = 51;
		else if (!scout.getAppData().isSuccess() && progress > 50)
			progress = 42;
		
		progressAnimation.animateProgressScout((ImageView) ((Activity)ScoutAnimation.getContext(animation)).findViewById(R.id.stars_image),
				(ImageView) ((Activity)ScoutAnimation.getContext(animation)).findViewById(R.id.effect_image),
				(ProgressBar) ((Activity)ScoutAnimation.getContext(animation)).findViewById(R.id.progressbar_animation),
				(ImageView) ((Activity)ScoutAnimation.getContext(animation)).findViewById(R.id.scout_image),
				ScoutAnimation.getContext(animation), progress);	
	
	}

}
