/*
 * Runs when an animation ends. It reads the current step's battle at index currentStep - 1, so
 * step 1 uses the first battle. It calls the fragment's step cleanup only when neither player in
 * that battle executed a skill; otherwise nothing happens here.
 */
package unnamed;

import com.zallador.besteleven.api.model.Battle;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class TurnEndContinueRetryListener implements CustomGameAnimListener{
	final SkillAnimationByTurnFragment fragment;
	public TurnEndContinueRetryListener(SkillAnimationByTurnFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public void onFinishAnim() {
		if (!SkillAnimationByTurnFragment.getTurn(fragment).getBattleList().get(SkillAnimationByTurnFragment.getCurrentStep(fragment) - 1).getUserPlayer().isExecSkill() && !SkillAnimationByTurnFragment.getTurn(fragment).getBattleList().get(SkillAnimationByTurnFragment.getCurrentStep(fragment) - 1).getTargetPlayer().isExecSkill()){
			SkillAnimationByTurnFragment.callFinishStepCleanup(fragment);
		}
	}
}
