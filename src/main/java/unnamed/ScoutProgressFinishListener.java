/*
 * Called when the scout progress bar finishes. Plays the result sequence for the owner's scout
 * with argument 7, then plays sound 1 on success or sound 29 on failure.
 */
package unnamed;

import com.zallador.besteleven.inspection.ProgressBarAnimation.OnAnimateProgressFinish;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.sound.SoundManager;

class ScoutProgressFinishListener implements OnAnimateProgressFinish{

	final ScoutResultAnimationListener owner;
	
	ScoutProgressFinishListener(ScoutResultAnimationListener owner){
		this.owner = owner;
	}
	
	@Override
	public void onFinish() {
		ScoutAnimation.playResultSequence(owner.animation, owner.scout, 7);
		
		if (owner.scout.getAppData().isSuccess())
			SoundManager.playSound(1, 1f);
		else
			SoundManager.playSound(29, 1f);

	}

}
