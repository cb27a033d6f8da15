/*
 * Ends the current step's player display on both sides, then schedules the next stage. For each
 * side that executed a skill, the player view is hidden and a frame animation plays on an effect
 * view, which UserEffectFadeListener or TargetEffectFadeListener then fades out. A side that
 * executed no skill has its player view faded and slid down instead. After both sides are handled,
 * TurnContinueRunnable is posted on the fragment's handler and the skill labels are set at once.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Battle;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameAnimHelper;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class PlayerFadeRunnable implements Runnable{
	final SkillAnimationByTurnFragment fragment;
	final View userView;
	final View targetView;
	public PlayerFadeRunnable(SkillAnimationByTurnFragment fragment, View userView, View targetView) {
		super();
		this.fragment = fragment;
		this.userView = userView;
		this.targetView = targetView;
	}
	@Override
	public void run() {
		// fadeDelay ends as 920 if either side executed a skill and 250 otherwise. The target
		// branch only ever overwrites it with 920, never with a smaller value.
		int fadeDelay = 0;
		
		// The battle is read at index currentStep - 1, so step 1 uses the first battle in the
		// list.
		if (SkillAnimationByTurnFragment.getTurn(fragment).getBattleList().get(SkillAnimationByTurnFragment.getCurrentStep(fragment) - 1).getUserPlayer().isExecSkill()){
			// Without a fragment view the effect view cannot be looked up. The method then returns
			// before anything is posted, so neither TurnContinueRunnable nor callSetSkillLabels
			// runs.
			if(fragment.getView() == null){
				return;
			}
			userView.setVisibility(View.INVISIBLE);
			View tmp = fragment.getView().findViewById(R.id.myEffectRed);
			tmp.setVisibility(View.VISIBLE);
			tmp.setAlpha(1.0f);
			GameAnimHelper.startDrawableAnimationAndStopIt(SkillAnimationByTurnFragment.getHandler(fragment), tmp, SkillAnimationByTurnFragment.getUserSkillRedFrames(fragment), 0, new UserEffectFadeListener(this, tmp));
			// The skill-effect path waits 800 + 120 = 920 before continuing, against 250 for the
			// plain 210 fade.
			fadeDelay = 800 + 120;
		}else{
			AnimUtils.fadeSingleAnim(userView, 1f, 0.0f, 210);
			// The downward slide scales with the fragment's scale factor, for example 70 × 1.5 =
			// 105 at scale 1.5.
			AnimUtils.translateY(userView, 0.0f, 70.0f * SkillAnimationByTurnFragment.getScale(fragment), 210, null);
			fadeDelay = 250;
		}
		
		if (SkillAnimationByTurnFragment.getTurn(fragment).getBattleList().get(SkillAnimationByTurnFragment.getCurrentStep(fragment) - 1).getTargetPlayer().isExecSkill()){
			if(fragment.getView() == null){
				return;
			}
			targetView.setVisibility(View.INVISIBLE);
			View tmp = fragment.getView().findViewById(R.id.otherEffectBlue);
			tmp.setVisibility(View.VISIBLE);
			tmp.setAlpha(1.0f);
			GameAnimHelper.startDrawableAnimationAndStopIt(SkillAnimationByTurnFragment.getHandler(fragment), tmp, SkillAnimationByTurnFragment.getUserSkillBlueFrames(fragment), 0, new TargetEffectFadeListener(this, tmp));
			fadeDelay = 800 + 120;
		}else{
			AnimUtils.fadeSingleAnim(targetView, 1f, 0.0f, 210);
			AnimUtils.translateY(targetView, 0.0f, 70.0f * SkillAnimationByTurnFragment.getScale(fragment), 210, null);
		}
		
		// The posted runnable starts the silhouette animation unless the step is 3. The skill
		// labels are set right away, without waiting for that delay.
		SkillAnimationByTurnFragment.getHandler(fragment).postDelayed(new TurnContinueRunnable(this), fadeDelay);
		SkillAnimationByTurnFragment.callSetSkillLabels(fragment);
		
	}
}
