package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

public class ScaleSequenceAltListener implements OnAnimationFinish {

	final DataTransferActivity activity;
	
	public ScaleSequenceAltListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onFinish() {
		DataTransferActivity.getPanelOne(activity).setVisibility(View.INVISIBLE);
		// Hides panel one, then scales the overlay with duration 200. Only after that does the
		// result panel fade in.
		DataTransferActivity.getAnimator(activity).scaleAnimation(DataTransferActivity.getOverlayView(activity), 1.0f, 1.0f, 1.0f, 1.5f, 0.5f, 0.5f, 200, new ScaleAlphaListener(this), true);
	}

}
