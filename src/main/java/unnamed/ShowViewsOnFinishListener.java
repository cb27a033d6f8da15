package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

/**
 * When the animation ends, panel two and the overlay become visible together in one step.
 */
public class ShowViewsOnFinishListener implements OnAnimationFinish {

	final DataTransferActivity activity;
	
	public ShowViewsOnFinishListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onFinish() {
		DataTransferActivity.getPanelTwo(activity).setVisibility(View.VISIBLE);
		DataTransferActivity.getOverlayView(activity).setVisibility(View.VISIBLE);
	}

}
