package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

/**
 * Marks panel two visible only after its fade-in has finished.
 */
class FadeInFinishListener implements OnAnimationFinish {

	final FadeInSequenceListener owner;
	
	FadeInFinishListener(FadeInSequenceListener owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onFinish() {
		DataTransferActivity.getPanelTwo(owner.activity).setVisibility(View.VISIBLE);
	}

}
