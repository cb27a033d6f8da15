/*
 * Accepting privacy logs in, reports the tutorial's starting checkpoint, tells the step listener,
 * and then stores 2 as the initial tutorial step.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.CheckPointClient;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.tutorial.TutorialPrivacyFragment;

public class TutorialPrivacyAcceptClickListener implements View.OnClickListener {

	final TutorialPrivacyFragment fragment;
	public TutorialPrivacyAcceptClickListener(TutorialPrivacyFragment TutorialPrivacyFragment) {
		super();
		this.fragment = TutorialPrivacyFragment;
	}

	@Override
	public void onClick(View v) {
		int startStep;
		TutorialPrivacyFragment.callLogin(fragment);

		// -1 means no stored step, so 1 is used instead. For example, a stored 3 reports
		// checkpoint 3 under category 0.
		startStep = BestElevenApp.getPreferences().getStartedTutorialStep() != -1 ? BestElevenApp.getPreferences().getStartedTutorialStep() : 1;
		// A fresh CheckPointClient is built on the fragment's activity for each accept tap.
		CheckPointClient checkpointClient = new CheckPointClient(fragment.mActivity);
		checkpointClient.runClient(0, startStep);

		fragment.stepListener.acceptPrivacy();
		BestElevenApp.getPreferences().setInitailTutorialStep(2);
	}
}
