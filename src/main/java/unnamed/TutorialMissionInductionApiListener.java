/*
 * Handles the tutorial-data response for TutorialMissionInductionActivity. On success it stores
 * the display list from the GetTutorial payload and starts downloading images. On error it only
 * dismisses the loading dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.GetTutorial;
import com.zallador.besteleven.tutorial.TutorialMissionInductionActivity;

public class TutorialMissionInductionApiListener implements ApiListener {

	final TutorialMissionInductionActivity activity;
	
	public TutorialMissionInductionApiListener(TutorialMissionInductionActivity TutorialMissionInductionActivity) {
		super();
		this.activity = TutorialMissionInductionActivity;
	}

	@Override
	public void onSuccess(Object model) {
		// The cast requires the API to deliver a GetTutorial; any other model throws
		// ClassCastException.
		final GetTutorial getTutorialResponse = (GetTutorial) model;
		TutorialMissionInductionActivity.setDisplays(activity, getTutorialResponse.getAppData().getListDisplayList());  
		TutorialMissionInductionActivity.downloadImages(activity);
	}

	@Override
	public void onError(String errMessage) {
		TutorialMissionInductionActivity.getLoadingDialog(activity).dismiss();
	}

}
