package unnamed;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

/**
 * After the overlay scale ends, fades the result panel from alpha 0 to 1 with duration 200.
 */
class ScaleAlphaListener implements OnAnimationFinish {

	final ScaleSequenceAltListener owner;
	
	ScaleAlphaListener(ScaleSequenceAltListener owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onFinish() {
		DataTransferActivity.getAnimator(owner.activity).alphaAnimation(DataTransferActivity.getResultPanel(owner.activity), 0.0f, 1.0f, 200, new ScaleAlphaFinishListener(this));
	}

}
