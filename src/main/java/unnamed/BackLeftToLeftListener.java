/*
 * Chains the carousel rotation to its next step once the back-left unit's move ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.cupbattle.animation.CupBattleAnimationHelper;

/**
 * The back-left unit has reached the off-stage left point: the rotation is reported with it as
 * the new front unit, and it goes on to the front slot.
 */
public class BackLeftToLeftListener extends AnimatorListenerAdapter {

	final CupBattleAnimationHelper helper;
	final View view;
	final int direction;

	public BackLeftToLeftListener(CupBattleAnimationHelper helper, View view, int direction) {
		this.helper = helper;
		this.view = view;
		this.direction = direction;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// The start listener is told first, with the unit getFrontAnimationUnit returns at this
		// moment, before the front move begins.
		CupBattleAnimationHelper.getStartListener(helper).onAnimationStart(helper.getFrontAnimationUnit());
		// direction is passed on unchanged, so the front move keeps the rotation's direction.
		CupBattleAnimationHelper.moveFrontToLeft(helper, view, direction);
	}
}
