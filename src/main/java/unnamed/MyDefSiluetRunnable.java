/*
 * Makes the view from getUserSiluetView visible, then runs GameAnimHelper.animateMyDefSiluets on
 * it with a null listener. Visibility is set first so the animation plays on a shown view, and
 * nothing is notified when it ends.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.GameAnimHelper;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class MyDefSiluetRunnable implements Runnable{
	final SkillAnimationByTurnFragment fragment;
	public MyDefSiluetRunnable(SkillAnimationByTurnFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public void run() {
		SkillAnimationByTurnFragment.getUserSiluetView(fragment).setVisibility(View.VISIBLE);
		GameAnimHelper.animateMyDefSiluets(SkillAnimationByTurnFragment.getUserSiluetView(fragment), null);
	}
}
