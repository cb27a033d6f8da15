/*
 * Completion callback that calls the fragment's callPlayHitEffects only when its stored flag is
 * true, so that call always receives true. With a false flag, finishing the animation does
 * nothing.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class ContinueTurnWhenTrueListener implements CustomGameAnimListener{
	final SkillAnimationByTurnFragment fragment;
	final boolean flag;
	public ContinueTurnWhenTrueListener(SkillAnimationByTurnFragment fragment, boolean flag) {
		super();
		this.fragment = fragment;
		this.flag = flag;
	}
	@Override
	public void onFinishAnim() {
		if (flag)
			SkillAnimationByTurnFragment.callPlayHitEffects(fragment, flag);
	}
}
