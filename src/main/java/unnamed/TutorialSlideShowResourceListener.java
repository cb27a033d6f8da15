/*
 * Runs when the slideshow resources finish downloading. It loads the messages, images and navi map
 * into the tutorial model, dismisses the loading dialog, and sets up the views.
 */
package unnamed;

import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;
import com.zallador.besteleven.tutorial.TutorialSlideShowActivity;

public class TutorialSlideShowResourceListener implements FinishAll {

	final TutorialSlideShowActivity activity;

	public TutorialSlideShowResourceListener(TutorialSlideShowActivity TutorialSlideShowActivity) {
		super();
		this.activity = TutorialSlideShowActivity;
	}

	@Override
	public void onFinish(boolean success) {
		// The model is filled before callSetupViews so the views see the loaded data. success is
		// never read.
		TutorialSlideShowActivity.getTutorialModel(activity).setTutorialTextList(TutorialSlideShowActivity.callGetMessages(activity));
		TutorialSlideShowActivity.getTutorialModel(activity).setTutorialImageList(TutorialSlideShowActivity.callGetDisplayImages(activity));
		TutorialSlideShowActivity.getTutorialModel(activity).setNaviImageMap(TutorialSlideShowActivity.callGetNaviImageMap(activity));

		TutorialSlideShowActivity.getLoadingDialog(activity).dismiss();
		TutorialSlideShowActivity.callSetupViews(activity);

	}

}
