/*
 * Moves TutorialMissionInductionActivity forward one step per tap. A tap during the text animation
 * only finishes the animation. Otherwise the tap plays a sound, reports the current display's
 * checkpoint if it has one, and increments the step. It then shows the next step or, once past the
 * model's step count, records the tutorial as finished and opens the model's next activity.
 */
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

	@Override
	public void onClick(View v) {
		// Finishing the animation uses up the tap, so a quick tap never skips text the user has
		// not read.
		if (TutorialMissionInductionActivity.getTextView(activity).isInAnimation()) {
			TutorialMissionInductionActivity.getTextView(activity).finishAnimation();
		} else {
			SoundManager.playSound(21, 1);
			int checkPoint = 0;
			// The size check protects the display list, which can be shorter than the step count.
			// A checkpoint of 0 means there is nothing to report. For example, step 2 with
			// checkpoint 5 runs the client with the model's category and 5.
			if (TutorialMissionInductionActivity.getStep(activity).intValue() < TutorialMissionInductionActivity.getDisplays(activity).size() && TutorialMissionInductionActivity.getDisplays(activity).get(TutorialMissionInductionActivity.getStep(activity).intValue()).getCheckPoint() != 0) {
				checkPoint = TutorialMissionInductionActivity.getDisplays(activity).get(TutorialMissionInductionActivity.getStep(activity)).getCheckPoint();
				TutorialMissionInductionActivity.getCheckPointClient(activity).runClient(TutorialMissionInductionActivity.getModel(activity).getCategory(), TutorialMissionInductionActivity.getDisplays(activity).get(TutorialMissionInductionActivity.getStep(activity)).getCheckPoint());
			}

			TutorialMissionInductionActivity.getStep(activity);
			// The step is incremented after reporting, so the checkpoint sent belongs to the step
			// being left.
			TutorialMissionInductionActivity.setStep(activity, Integer.valueOf(TutorialMissionInductionActivity.getStep(activity).intValue() + 1));

			// With a step count of 3, the tap that makes the step 3 takes the finish branch.
			if (TutorialMissionInductionActivity.getStep(activity).intValue() < TutorialMissionInductionActivity.getModel(activity).getStepCount()) {
				TutorialMissionInductionActivity.showStep(activity, TutorialMissionInductionActivity.getStep(activity).intValue());
			} else {
				// checkPoint is the one reported on this final tap, or 0 if the last display had
				// none.
				TutorialStateManager.sharedInstance().setTutorialIsFinished(TutorialMissionInductionActivity.getModel(activity).getCategory(), true, checkPoint);
				activity.startActivity(new Intent(activity, TutorialMissionInductionActivity.getModel(activity).getNextActivity()));
				activity.finish();
			}
		}
	}

}
