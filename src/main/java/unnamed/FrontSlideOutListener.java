/*
 * Animator end listener in the cup battle slide sequence. It hands the view and direction it was
 * built with to the helper's static move, so the next leg starts only after this one ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.cupbattle.animation.CupBattleAnimationHelper;

/**
 * The front unit has reached the off-stage right point: it goes on to the back-right slot.
 */
public class FrontSlideOutListener extends AnimatorListenerAdapter {

	final CupBattleAnimationHelper helper;
	final View view;
	final int direction;

	public FrontSlideOutListener(CupBattleAnimationHelper helper, View view, int direction) {
		this.helper = helper;
		this.view = view;
		this.direction = direction;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		CupBattleAnimationHelper.moveBackRightOut(helper, view, direction);
	}
}
