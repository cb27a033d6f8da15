/*
 * Retry hook for the activity's API client. On retry it shows the loading dialog again, which the
 * API listener's onError had dismissed. onClose does nothing.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.tutorial.TutorialMissionInductionActivity;

public class TutorialMissionInductionRetryListener implements OnClientRetryListener {

	final TutorialMissionInductionActivity activity;
	
	public TutorialMissionInductionRetryListener(TutorialMissionInductionActivity TutorialMissionInductionActivity) {
		super();
		this.activity = TutorialMissionInductionActivity;
	}

	@Override
	public void onClose() {

	}

	@Override
	public void onRetry() {
		TutorialMissionInductionActivity.getLoadingDialog(activity).show();
	}

}
