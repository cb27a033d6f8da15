package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.GetTutorial;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.tutorial.TutorialActivity;

/**
 * ApiListener.
 * @Description This listener gives action on callback of api.
 * 
 */
public class TutorialLoadListener implements ApiListener {

	/**
	 * TutorialActivity.
	 */
	final TutorialActivity activity;

	/**
	 * Step of Tutorial to be displayed.
	 */
	final TutorialStep step;

	/**
	 * Loading Dialog.
	 */
	final LoadingDialogWithTips tips;

	/**
	 * TutorialLoadListener.
	 * 
	 * @param activity The Activity containing tutorial.
	 * @param step Step to be displayed.
	 * @param tips Loading Dialog.
	 */
	public TutorialLoadListener(TutorialActivity activity, TutorialStep step, LoadingDialogWithTips tips) {
		// Keeps the activity, the step to show and the loading dialog passed on to the image
		// download.
		this.activity = activity;
		this.step = step;
		this.tips = tips;
	}

	@Override
	public void onSuccess(Object responseObject) {
		// The response must be a GetTutorial. Both lists are assigned before display, so the step
		// renders with data.
		TutorialActivity.assignClubList(this.activity, ((GetTutorial)responseObject).getAppData().getListClubTeam());
		TutorialActivity.assignDisplayList(this.activity, ((GetTutorial)responseObject).getAppData().getListDisplayList());

		this.activity.display(this.step);

		// The tips dialog is passed on here and is not dismissed on success.
		TutorialActivity.downloadDisplayImages(this.activity, tips);
	}

	@Override
	public void onError(String errorMsg) {
		// On error the loading dialog is dismissed.
		this.tips.dismiss();
	}
}
