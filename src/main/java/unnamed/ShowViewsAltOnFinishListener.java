package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

/**
 * When the animation ends, panel one and the overlay become visible together in one step.
 */
public class ShowViewsAltOnFinishListener implements OnAnimationFinish {

	final DataTransferActivity activity;

	public ShowViewsAltOnFinishListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onFinish() {
		DataTransferActivity.getPanelOne(activity).setVisibility(View.VISIBLE);
		DataTransferActivity.getOverlayView(activity).setVisibility(View.VISIBLE);
	}

}
