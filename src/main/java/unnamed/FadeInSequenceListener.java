package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

public class FadeInSequenceListener implements OnAnimationFinish {

	final DataTransferActivity activity;
	
	public FadeInSequenceListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onFinish() {
		DataTransferActivity.getPasswordPanel(activity).setVisibility(View.INVISIBLE);
		// FadeInFinishListener receives this object so it can reach the same activity when the
		// fade completes.
		DataTransferActivity.getAnimator(activity).alphaAnimation(DataTransferActivity.getPanelTwo(activity), 0.0f, 1.0f, 200, new FadeInFinishListener(this));
	}

}
