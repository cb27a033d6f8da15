/*
 * Completion callback that calls the fragment's callPlayHitEffects only when its stored flag is
 * false, so that call always receives false. With a true flag, finishing the animation does
 * nothing.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class ContinueTurnWhenFalseListener implements CustomGameAnimListener{
	final SkillAnimationByTurnFragment fragment;
	final boolean flag;
	public ContinueTurnWhenFalseListener(SkillAnimationByTurnFragment fragment, boolean flag) {
		super();
		this.fragment = fragment;
		this.flag = flag;
	}
	@Override
	public void onFinishAnim() {
		if (!flag)
			SkillAnimationByTurnFragment.callPlayHitEffects(fragment, flag);
	}
}
