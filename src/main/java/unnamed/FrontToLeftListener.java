/*
 * Animator end listener that chains the left slide into its next leg. When the current animator
 * ends, the view and direction from construction go to the helper's static move.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.cupbattle.animation.CupBattleAnimationHelper;

/**
 * The front unit has reached the off-stage left point: it goes on to the back-left slot.
 */
public class FrontToLeftListener extends AnimatorListenerAdapter {

	final CupBattleAnimationHelper helper;
	final View view;
	final int direction;

	public FrontToLeftListener(CupBattleAnimationHelper helper, View view, int direction) {
		this.helper = helper;
		this.view = view;
		this.direction = direction;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		CupBattleAnimationHelper.moveLeftToBackLeft(helper, view, direction);
	}
}
