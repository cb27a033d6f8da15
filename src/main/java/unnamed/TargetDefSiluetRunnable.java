/*
 * Makes the view from getTargetSiluetView visible, then runs
 * GameAnimHelper.animateTargetDefSiluets on it with a null listener. Visibility is set first so
 * the animation plays on a shown view, and nothing is notified when it ends.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.GameAnimHelper;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class TargetDefSiluetRunnable implements Runnable{
	final SkillAnimationByTurnFragment fragment;
	public TargetDefSiluetRunnable(SkillAnimationByTurnFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public void run() {
		SkillAnimationByTurnFragment.getTargetSiluetView(fragment).setVisibility(View.VISIBLE);
		GameAnimHelper.animateTargetDefSiluets(SkillAnimationByTurnFragment.getTargetSiluetView(fragment), null);
	}
}
