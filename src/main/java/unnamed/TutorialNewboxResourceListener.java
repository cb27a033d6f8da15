package unnamed;

import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;
import com.zallador.besteleven.tutorial.TutorialNewboxActivity;

public class TutorialNewboxResourceListener implements FinishAll {

	final TutorialNewboxActivity activity;

	public TutorialNewboxResourceListener(TutorialNewboxActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * The success flag is ignored. Whatever lists were gathered are attached before the dialog
	 * closes and the tutorial starts.
	 */
	@Override
	public void onFinish(boolean success) {
		TutorialNewboxActivity.getTutorialInfo(activity).setTutorialTextList(TutorialNewboxActivity.getTextList(activity));
		TutorialNewboxActivity.getTutorialInfo(activity).setTutorialImageList(TutorialNewboxActivity.getImageList(activity));
		TutorialNewboxActivity.getTutorialInfo(activity).setNaviImageMap(TutorialNewboxActivity.getNaviImageMap(activity));
		TutorialNewboxActivity.getLoadingDialog(activity).dismiss();
		TutorialNewboxActivity.startTutorial(activity);
	}

}
