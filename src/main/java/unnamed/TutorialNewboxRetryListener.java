/*
 * Retry hook for the newbox API client. A retry shows the loading dialog again after onError
 * dismissed it, and closing does nothing.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.tutorial.TutorialNewboxActivity;

public class TutorialNewboxRetryListener implements OnClientRetryListener {

	final TutorialNewboxActivity activity;

	public TutorialNewboxRetryListener(TutorialNewboxActivity TutorialNewboxActivity) {
		super();
		this.activity = TutorialNewboxActivity;
	}

	@Override
	public void onClose() {
	}

	@Override
	public void onRetry() {
		TutorialNewboxActivity.getLoadingDialog(activity).show();
	}

}
