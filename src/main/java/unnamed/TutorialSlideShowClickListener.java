/*
 * Moves TutorialSlideShowActivity forward one step per tap on an AnimatedTextView and ignores taps
 * on any other view. A tap during the animation finishes the text. Otherwise the tap increments
 * the step, reports the new step's checkpoint when it differs from the last one sent, and shows
 * that step. After the last display it may send a conversion, marks the tutorial finished, sends a
 * status call chosen by title, and opens the model's next activity unless the title is excluded.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tutorial.TutorialSlideShowActivity;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.TutorialStateManager;
import com.zallador.besteleven.view.AnimatedTextView;

import jp.appAdForce.android.AdManager;
import jp.appAdForce.android.LtvManager;

public class TutorialSlideShowClickListener implements View.OnClickListener {

	final TutorialSlideShowActivity activity;

	public TutorialSlideShowClickListener(TutorialSlideShowActivity TutorialSlideShowActivity) {
		super();
		this.activity = TutorialSlideShowActivity;
	}

	@Override
	public void onClick(View v) {
		// Only an AnimatedTextView is handled, so a click from any other view does nothing.
		if (v instanceof AnimatedTextView) {
			if (!((AnimatedTextView) v).isInAnimation()) {

				SoundManager.playSound(21, 1);

				TutorialSlideShowActivity.getCurrentStep(activity);
				// Unlike the other tutorial click listeners, this one increments first, so the
				// checkpoint looked up belongs to the step about to be shown.
				TutorialSlideShowActivity.setCurrentStep(activity, Integer.valueOf(TutorialSlideShowActivity.getCurrentStep(activity).intValue() + 1));

				int checkPoint = 0;
				if (TutorialSlideShowActivity.getCurrentStep(activity).intValue() < TutorialSlideShowActivity.getDisplayList(activity).size()) {
					// A checkpoint of 0 means none. The lastStep comparison stops the same
					// checkpoint being sent twice in a row, so displays with 5, 5, 7 send 5 once
					// and then 7.
					if (TutorialSlideShowActivity.getDisplayList(activity).get(TutorialSlideShowActivity.getCurrentStep(activity).intValue()).getCheckPoint() != 0)
						if (TutorialSlideShowActivity.getLastStep(activity) != TutorialSlideShowActivity.getDisplayList(activity).get(TutorialSlideShowActivity.getCurrentStep(activity).intValue()).getCheckPoint()) {
							checkPoint = TutorialSlideShowActivity.getDisplayList(activity).get(TutorialSlideShowActivity.getCurrentStep(activity)).getCheckPoint();
							TutorialSlideShowActivity.getCheckPointClient(activity).runClient(TutorialSlideShowActivity.getTutorialModel(activity).getCategory(), TutorialSlideShowActivity.getDisplayList(activity).get(TutorialSlideShowActivity.getCurrentStep(activity)).getCheckPoint());
							// Storing the sent checkpoint as lastStep is what carries the repeat
							// check across taps.
							TutorialSlideShowActivity.setLastStep(activity, TutorialSlideShowActivity.getDisplayList(activity).get(TutorialSlideShowActivity.getCurrentStep(activity).intValue()).getCheckPoint());
						}
				}

				// The end is judged by the display list size, not by the model's step count. With
				// 4 displays, the tap that sets the step to 4 finishes the tutorial.
				if (TutorialSlideShowActivity.getCurrentStep(activity).intValue() < TutorialSlideShowActivity.getDisplayList(activity).size()) {
					TutorialSlideShowActivity.callShowStep(activity, TutorialSlideShowActivity.getCurrentStep(activity).intValue());
				} else {

					// Only the TutorialDuty title sends the conversion. Any exception from it is
					// swallowed, so the rest of the finish sequence still runs.
					if (TutorialSlideShowActivity.getTutorialModel(activity) != null && TutorialSlideShowActivity.getTutorialModel(activity).getTitle().equals("TutorialDuty")) {
						try {
							LogCS.i("Tutorial", "send ltv : tutorial finish");
							final AdManager manager = new AdManager(activity);
							new LtvManager(manager).sendLtvConversion(1553, String.valueOf(BestElevenApp.getPreferences().getUserId()));
						} catch (Exception e) {

						}

					}

					// In this branch the step is at or past the list size, so the checkpoint block
					// above did not run and checkPoint passed here is 0.
					TutorialStateManager.sharedInstance().setTutorialIsFinished(TutorialSlideShowActivity.getTutorialModel(activity).getCategory(), true, checkPoint);

					// Each listed title has its own status call. An empty title or one that is not
					// listed sends none.
					if (TutorialSlideShowActivity.getTutorialModel(activity) != null && !TextUtils.isEmpty(TutorialSlideShowActivity.getTutorialModel(activity).getTitle())) {
						if (TutorialSlideShowActivity.getTutorialModel(activity).getTitle().equals("TutorialTeamManagement")) {
							TutorialSlideShowActivity.callSendStatus200(activity);
						} else if (TutorialSlideShowActivity.getTutorialModel(activity).getTitle().equals("TutorialSchedule")) {
							TutorialSlideShowActivity.callSendStatus300(activity);
						} else if (TutorialSlideShowActivity.getTutorialModel(activity).getTitle().equals("TutorialFriend")) {
							TutorialSlideShowActivity.callSendStatus400(activity);
						} else if (TutorialSlideShowActivity.getTutorialModel(activity).getTitle().equals("TutorialMission")) {
							TutorialSlideShowActivity.callSendStatus600(activity);
						} else if (TutorialSlideShowActivity.getTutorialModel(activity).getTitle().equals("TutorialDeck")) {
							TutorialSlideShowActivity.callSendStatus800(activity);
						}

					}

					// A null next activity skips the launch, and the screen still finishes below.
					final Class<?> clz = TutorialSlideShowActivity.getTutorialModel(activity).getNextActivity();

					if (clz != null) {
						Intent intent = new Intent(activity, clz);
						// The extras of this activity's launching intent are passed on to the next
						// screen.
						intent.putExtras(activity.getIntent().getExtras());
						// For TutorialTeamManagement, SkillReset and TutorialHome the intent is
						// built but never started, so this screen simply finishes.
						if (!TutorialSlideShowActivity.getTutorialModel(activity).getTitle().equals("TutorialTeamManagement")
								&& !TutorialSlideShowActivity.getTutorialModel(activity).getTitle().equals("SkillReset")
								&& !TutorialSlideShowActivity.getTutorialModel(activity).getTitle().equals("TutorialHome"))
							activity.startActivity(intent);
					}

					// finish runs on every end path, whether or not a new activity was started.
					activity.finish();
				}
			} else {
				((AnimatedTextView) v).finishAnimation();
			}
		}
	}

}
