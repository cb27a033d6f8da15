/*
 * Runs when the activity's resource downloads finish. It copies the activity's messages, images
 * and navi map into its model, dismisses the loading dialog and sets up the views.
 */
package unnamed;

import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;
import com.zallador.besteleven.tutorial.TutorialMissionInductionActivity;

public class TutorialMissionInductionResourceListener implements FinishAll {

	final TutorialMissionInductionActivity activity;
	
	public TutorialMissionInductionResourceListener(TutorialMissionInductionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFinish(boolean success) {
		// The model is filled before initViews so the views see the loaded lists. The success flag
		// is never read, so setup also runs when success is false.
		TutorialMissionInductionActivity.getModel(activity).setTutorialTextList(TutorialMissionInductionActivity.getMessages(activity));
		TutorialMissionInductionActivity.getModel(activity).setTutorialImageList(TutorialMissionInductionActivity.getImages(activity));
		TutorialMissionInductionActivity.getModel(activity).setNaviImageMap(TutorialMissionInductionActivity.getNaviMap(activity));
		TutorialMissionInductionActivity.getLoadingDialog(activity).dismiss();
		TutorialMissionInductionActivity.initViews(activity);
	}

}
