/*
 * Resource-loading callback for the coach card screen that only closes the loading dialog, whether
 * or not loading failed.
 */
package unnamed;

import com.zallador.besteleven.collection.CoachCardActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class CoachCardFinishListener implements ResourceManager.FinishAll {
	final CoachCardActivity activity;
	final LoadingDialog dialog;

	public CoachCardFinishListener(CoachCardActivity activity,
			LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onFinish(boolean b) {

		try {
			// Any exception here, such as one from a window no longer attached, stops at this
			// callback.
			dialog.dismiss();
		} catch (Exception ignore) {
			// failures while dismissing are ignored
		}
	}
}
