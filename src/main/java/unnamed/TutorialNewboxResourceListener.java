/*
 * Runs when the newbox resource downloads finish. It loads the messages, images and navi map into
 * the tutorial model, then dismisses the loading dialog and sets up the views.
 */
package unnamed;

import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;
import com.zallador.besteleven.tutorial.TutorialNewboxActivity;

public class TutorialNewboxResourceListener implements FinishAll {

	final TutorialNewboxActivity activity;

	public TutorialNewboxResourceListener(TutorialNewboxActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFinish(boolean success) {
		// The model is filled before callSetupViews runs. success is never read, so setup happens
		// even after a failed download.
		TutorialNewboxActivity.getTutorialModel(activity).setTutorialTextList(TutorialNewboxActivity.callGetMessages(activity));
		TutorialNewboxActivity.getTutorialModel(activity).setTutorialImageList(TutorialNewboxActivity.callGetDisplayImages(activity));
		TutorialNewboxActivity.getTutorialModel(activity).setNaviImageMap(TutorialNewboxActivity.callGetNaviImageMap(activity));
		TutorialNewboxActivity.getLoadingDialog(activity).dismiss();
		TutorialNewboxActivity.callSetupViews(activity);
	}

}
