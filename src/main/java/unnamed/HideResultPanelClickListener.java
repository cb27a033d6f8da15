package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.sound.SoundManager;

public class HideResultPanelClickListener implements View.OnClickListener {

	final DataTransferActivity activity;

	public HideResultPanelClickListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		SoundManager.playSound(52, 1.0f);
		DataTransferActivity.getDimView(activity).setVisibility(View.INVISIBLE);
		// The overlay's animation is cleared before the overlay is hidden, because a view that
		// still holds an animation can keep being drawn after it is set invisible.
		DataTransferActivity.getOverlayView(activity).clearAnimation();
		DataTransferActivity.getOverlayView(activity).setVisibility(View.INVISIBLE);
		DataTransferActivity.getResultPanel(activity).setVisibility(View.INVISIBLE);
		// The buttons are re-enabled last, after every layer is hidden.
		DataTransferActivity.enableButtons(activity);
	}

}
