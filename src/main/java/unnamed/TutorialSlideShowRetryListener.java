/*
 * Retry hook for the slideshow API client. A retry shows the loading dialog again, and onClose
 * does nothing.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.tutorial.TutorialSlideShowActivity;

public class TutorialSlideShowRetryListener implements OnClientRetryListener {

	final TutorialSlideShowActivity activity;
	
	public TutorialSlideShowRetryListener(TutorialSlideShowActivity TutorialSlideShowActivity) {
		super();
		this.activity = TutorialSlideShowActivity;
	}

	@Override
	public void onClose() {

	}

	@Override
	public void onRetry() {
		TutorialSlideShowActivity.getLoadingDialog(activity).show();
	}

}
