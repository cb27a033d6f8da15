package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.cupbattle.animation.CupBattleAnimationHelper;

/**
 * Brackets one carousel rotation: the first move to start reports the incoming front unit, and
 * the last of the units' moves to end reports it again and lets the next rotation in.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {

	final CupBattleAnimationHelper helper;

	public AnimationEndListener(CupBattleAnimationHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		if (!helper.isInAnimation()) {
			CupBattleAnimationHelper.setInAnimation(helper, true);
			CupBattleAnimationHelper.getStartListener(helper).onAnimationStart(helper.getFrontAnimationUnit());
		}
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		CupBattleAnimationHelper.setAnimationCount(helper, CupBattleAnimationHelper.getAnimationCount(helper) + 1);
		if (CupBattleAnimationHelper.getAnimationCount(helper) == CupBattleAnimationHelper.getUnits(helper).size()) {
			CupBattleAnimationHelper.setInAnimation(helper, false);
			CupBattleAnimationHelper.getFinishListener(helper).onAnimationEnd(helper.getFrontAnimationUnit());
		}
	}
}
