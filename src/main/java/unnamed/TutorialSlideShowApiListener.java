/*
 * Handles the tutorial-data response for TutorialSlideShowActivity. On success it stores the
 * display list and starts the image downloads. On error it dismisses the loading dialog and
 * finishes this activity, first opening the model's next activity unless startStep is 10.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.GetTutorial;
import com.zallador.besteleven.tutorial.TutorialSlideShowActivity;

public class TutorialSlideShowApiListener implements ApiListener {

	final TutorialSlideShowActivity activity;
	/**
	 * startStep is fixed at construction and is read only by onError.
	 */
	final int startStep;
	
	public TutorialSlideShowApiListener(TutorialSlideShowActivity TutorialSlideShowActivity, int startStep) {
		super();
		this.activity = TutorialSlideShowActivity;
		this.startStep = startStep;
	}

	@Override
	public void onSuccess(Object model) {
		final GetTutorial getTutorialResponse = (GetTutorial) model;
		TutorialSlideShowActivity.setDisplayList(activity, getTutorialResponse.getAppData().getListDisplayList());
		TutorialSlideShowActivity.callDownloadDisplayImages(activity);
	}

	@Override
	public void onError(String errMessage) {

		// When startStep is 10 the next activity is not started, so the failure just closes this
		// screen.
		if (startStep != 10) {
			final Intent intent = new Intent(activity, TutorialSlideShowActivity.getTutorialModel(activity).getNextActivity());
			activity.startActivity(intent);
		}
		TutorialSlideShowActivity.getLoadingDialog(activity).dismiss();
		activity.finish();
	}

}
