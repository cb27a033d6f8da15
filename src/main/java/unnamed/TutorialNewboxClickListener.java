/*
 * Moves TutorialNewboxActivity forward one step per tap, in the same pattern as the
 * mission-induction listener. The difference is that the checkpoint category and the finished
 * category are the fixed value 4, and the tutorial status is updated before the next activity
 * opens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tutorial.TutorialNewboxActivity;
import com.zallador.besteleven.utils.TutorialStateManager;

public class TutorialNewboxClickListener implements View.OnClickListener {

	final TutorialNewboxActivity activity;

	public TutorialNewboxClickListener(TutorialNewboxActivity TutorialNewboxActivity) {
		super();
		this.activity = TutorialNewboxActivity;
	}

	@Override
	public void onClick(View v) {
		// A tap during the animation only completes the text and does not advance.
		if (TutorialNewboxActivity.getTextView(activity).isInAnimation()) {
			TutorialNewboxActivity.getTextView(activity).finishAnimation();
		} else {

			SoundManager.playSound(21, 1);
			int checkPoint = 0;
			// The current step is checked against the display list size before indexing. A
			// checkpoint of 0 is skipped, and a nonzero one is reported before the step moves on.
			if (TutorialNewboxActivity.getCurrentStep(activity).intValue() < TutorialNewboxActivity.getDisplayList(activity).size() && TutorialNewboxActivity.getDisplayList(activity).get(TutorialNewboxActivity.getCurrentStep(activity).intValue()).getCheckPoint() != 0) {
				checkPoint = TutorialNewboxActivity.getDisplayList(activity).get(TutorialNewboxActivity.getCurrentStep(activity)).getCheckPoint();
				TutorialNewboxActivity.getCheckPointClient(activity).runClient(4, TutorialNewboxActivity.getDisplayList(activity).get(TutorialNewboxActivity.getCurrentStep(activity)).getCheckPoint());
			}

			TutorialNewboxActivity.getCurrentStep(activity);
			// The increment comes after reporting, so a checkpoint belongs to the step being left.
			// With a step count of 4, reaching step 4 finishes the tutorial.
			TutorialNewboxActivity.setCurrentStep(activity, Integer.valueOf(TutorialNewboxActivity.getCurrentStep(activity).intValue() + 1));
			if (TutorialNewboxActivity.getCurrentStep(activity).intValue() < TutorialNewboxActivity.getTutorialModel(activity).getStepCount()) {
				TutorialNewboxActivity.callShowStep(activity, TutorialNewboxActivity.getCurrentStep(activity).intValue());
			} else {
				// The finish is recorded locally before the status update and before the activity
				// switch.
				TutorialStateManager.sharedInstance().setTutorialIsFinished(4, true, checkPoint);
				TutorialNewboxActivity.callUpdateTutorialStatus(activity);
				activity.startActivity(new Intent(activity, TutorialNewboxActivity.getTutorialModel(activity).getNextActivity()));
				activity.finish();
			}
		}

	}

}
