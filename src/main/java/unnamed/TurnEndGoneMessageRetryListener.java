/*
 * Runs when an animation ends. If neither player in the current step's battle (index currentStep -
 * 1) executed a skill, it has the host activity animate its message away and then finishes the
 * turn. The host must be a GameMatchAnimationActivity and attached, since getActivity() is cast
 * and called directly.
 */
package unnamed;

import com.zallador.besteleven.api.model.Battle;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class TurnEndGoneMessageRetryListener implements CustomGameAnimListener{
	final SkillAnimationByTurnFragment fragment;
	public TurnEndGoneMessageRetryListener(SkillAnimationByTurnFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public void onFinishAnim() {
		if (!SkillAnimationByTurnFragment.getTurn(fragment).getBattleList().get(SkillAnimationByTurnFragment.getCurrentStep(fragment) - 1).getUserPlayer().isExecSkill() && !SkillAnimationByTurnFragment.getTurn(fragment).getBattleList().get(SkillAnimationByTurnFragment.getCurrentStep(fragment) - 1).getTargetPlayer().isExecSkill()){
			((GameMatchAnimationActivity)fragment.getActivity()).setAnimateGoneMessage();
			SkillAnimationByTurnFragment.callFinishTurn(fragment);
		}
	}
}
