/*
 * Handles the tutorial-data response for TutorialNewboxActivity. On success it stores the
 * GetTutorial display list and starts downloading the display images. On error it only dismisses
 * the loading dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.GetTutorial;
import com.zallador.besteleven.tutorial.TutorialNewboxActivity;

public class TutorialNewboxApiListener implements ApiListener {

	final TutorialNewboxActivity activity;

	public TutorialNewboxApiListener(TutorialNewboxActivity TutorialNewboxActivity) {
		super();
		this.activity = TutorialNewboxActivity;
	}

	@Override
	public void onSuccess(Object model) {
		// A model that is not a GetTutorial throws ClassCastException here.
		final GetTutorial getTutorialResponse = (GetTutorial) model;
		TutorialNewboxActivity.setDisplayList(activity, getTutorialResponse.getAppData().getListDisplayList());
		TutorialNewboxActivity.callDownloadDisplayImages(activity);
	}

	@Override
	public void onError(String errMessage) {
		TutorialNewboxActivity.getLoadingDialog(activity).dismiss();
	}

}
