package unnamed;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

/**
 * After the overlay scale ends, fades panel one from alpha 0 to 1 with duration 200.
 */
class ScaleFadeListener implements OnAnimationFinish {

	final ScaleSequenceListener owner;
	
	ScaleFadeListener(ScaleSequenceListener owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onFinish() {
		DataTransferActivity.getAnimator(owner.activity).alphaAnimation(DataTransferActivity.getPanelOne(owner.activity), 0.0f, 1.0f, 200, new ScaleFadeFinishListener(this));
	}

}
