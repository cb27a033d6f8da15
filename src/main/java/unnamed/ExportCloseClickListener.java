/*
 * Close button of the export panel on the data transfer screen. It plays a sound, hides three
 * views through the activity's static getters, then re-enables the activity's buttons.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.sound.SoundManager;

/**
 * Closes panel one together with its dim and overlay backdrop, then gives the buttons back.
 */
public class ExportCloseClickListener implements View.OnClickListener {

	final DataTransferActivity activity;
	
	public ExportCloseClickListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		SoundManager.playSound(52, 1.0f);
		DataTransferActivity.getDimView(activity).setVisibility(View.INVISIBLE);
		// The overlay's animation is cleared before hiding it, because a view with an attached
		// animation can keep drawing after being set invisible.
		DataTransferActivity.getOverlayView(activity).clearAnimation();
		DataTransferActivity.getOverlayView(activity).setVisibility(View.INVISIBLE);
		// Panel one is hidden after its backdrop; all three use INVISIBLE, so they keep their
		// layout space.
		DataTransferActivity.getPanelOne(activity).setVisibility(View.INVISIBLE);
		// The buttons come back last, once every view above is hidden.
		DataTransferActivity.enableButtons(activity);
	}

}
