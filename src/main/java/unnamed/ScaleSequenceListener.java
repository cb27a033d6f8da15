package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

public class ScaleSequenceListener implements OnAnimationFinish {

	final DataTransferActivity activity;
	
	public ScaleSequenceListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onFinish() {
		DataTransferActivity.getResultPanel(activity).setVisibility(View.INVISIBLE);
		// Hides the result panel, then scales the overlay with duration 300. Only after that does
		// panel one fade in.
		DataTransferActivity.getAnimator(activity).scaleAnimation(DataTransferActivity.getOverlayView(activity), 1.0f, 1.0f, 1.4f, 1.0f, 0.5f, 0.5f, 300, new ScaleFadeListener(this), true);
	}

}
