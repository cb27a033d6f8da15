/*
 * One instance is shared by every unit's move in a rotation, so the count on the helper rises once
 * per finished move.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.cupbattle.animation.CupBattleAnimationHelper;

/**
 * Brackets one carousel rotation: input is held off from the first move's start until the last of
 * the units' moves ends, which reports the new front unit.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {

	final CupBattleAnimationHelper helper;

	public AnimationEndListener(CupBattleAnimationHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		CupBattleAnimationHelper.setInAnimation(helper, true);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Example: with three units, the third end takes the count from 2 to 3, which equals
		// units.size(). The in-animation flag is then cleared and the finish listener gets the
		// front unit. Earlier ends only raise the count.
		CupBattleAnimationHelper.setAnimationCount(helper, CupBattleAnimationHelper.getAnimationCount(helper) + 1);
		if (CupBattleAnimationHelper.getAnimationCount(helper) == CupBattleAnimationHelper.getUnits(helper).size()) {
			CupBattleAnimationHelper.setInAnimation(helper, false);
			CupBattleAnimationHelper.getFinishListener(helper).onAnimationEnd(helper.getFrontAnimationUnit());
		}
	}
}
