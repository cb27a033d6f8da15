package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tutorial.TutorialMissionInductionActivity;
import com.zallador.besteleven.utils.TutorialStateManager;

public class TutorialMissionInductionClickListener implements View.OnClickListener {

	final TutorialMissionInductionActivity activity;

	public TutorialMissionInductionClickListener(TutorialMissionInductionActivity TutorialMissionInductionActivity) {
		super();
		this.activity = TutorialMissionInductionActivity;
	}

	/**
	 * A tap during the animation only finishes it. The step advances on the following tap.
	 */
	@Override
	public void onClick(View v) {
		if (TutorialMissionInductionActivity.getMessageView(activity).isInAnimation()) {
			TutorialMissionInductionActivity.getMessageView(activity).finishAnimation();
		} else {
			SoundManager.playSound(21, 1);
			int checkPoint = 0;
			// The size check guards get(). A checkpoint of 0 reports nothing and leaves checkPoint
			// at 0.
			if (TutorialMissionInductionActivity.getCurrentStep(activity).intValue() < TutorialMissionInductionActivity.getDisplayList(activity).size() && ((TutorialDisplay) TutorialMissionInductionActivity.getDisplayList(activity).get(TutorialMissionInductionActivity.getCurrentStep(activity).intValue())).getCheckPoint() != 0) {
				checkPoint = ((TutorialDisplay) TutorialMissionInductionActivity.getDisplayList(activity).get(TutorialMissionInductionActivity.getCurrentStep(activity))).getCheckPoint();
				TutorialMissionInductionActivity.getCheckPointClient(activity).runClient(TutorialMissionInductionActivity.getTutorialInfo(activity).getCategory(), ((TutorialDisplay) TutorialMissionInductionActivity.getDisplayList(activity).get(TutorialMissionInductionActivity.getCurrentStep(activity))).getCheckPoint());
			}

			TutorialMissionInductionActivity.getCurrentStep(activity);
			// The step advances first and is then compared with getStepCount, not the list size.
			// Example: with a step count of 5, a tap on step 4 moves to 5 and finishes.
			TutorialMissionInductionActivity.setCurrentStep(activity, Integer.valueOf(TutorialMissionInductionActivity.getCurrentStep(activity).intValue() + 1));

			if (TutorialMissionInductionActivity.getCurrentStep(activity).intValue() < TutorialMissionInductionActivity.getTutorialInfo(activity).getStepCount()) {
				TutorialMissionInductionActivity.showStep(activity, TutorialMissionInductionActivity.getCurrentStep(activity).intValue());
			} else {
				// Only the checkpoint of the step just left is recorded with the finish. It is 0
				// if that step had none.
				TutorialStateManager.sharedInstance().setTutorialIsFinished(TutorialMissionInductionActivity.getTutorialInfo(activity).getCategory(), true, checkPoint);
				activity.startActivity(new Intent(activity, TutorialMissionInductionActivity.getTutorialInfo(activity).getNextActivity()));
				activity.finish();
			}
		}
	}

}
