/*
 * Retry callback for the tutorial API client. A retry shows the loading dialog with tips again,
 * and close does nothing.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.tutorial.TutorialActivity;

/**
 * TutorialRetryListener.
 * 
 * 
 */
public class TutorialRetryListener implements OnClientRetryListener {

	/**
	 * TutorialActivity.
	 */
	final TutorialActivity activity;

	/**
	 * LoadingDialogWithTips.
	 */
	final LoadingDialogWithTips tips;

	/**
	 * TutorialRetryListener.
	 * 
	 * @param activity
	 * @param tips
	 */
	public TutorialRetryListener(TutorialActivity activity, LoadingDialogWithTips tips) {
		this.activity = activity;
		this.tips = tips;
	}

	@Override
	public void onRetry() {
		// Only shows the dialog again; the request itself is not restarted here.
		this.tips.show();
	}

	@Override
	public void onClose() {
	}
}
