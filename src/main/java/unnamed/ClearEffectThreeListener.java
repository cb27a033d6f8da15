/*
 * Runs when an effect animation ends. It clears the given view's background and stops the object
 * returned by getUserSpecGlowA.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class ClearEffectThreeListener implements CustomGameAnimListener {
	final SkillAnimationByTurnFragment fragment;
	final View view;

	public ClearEffectThreeListener(SkillAnimationByTurnFragment fragment, View view) {
		super();
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void onFinishAnim() {
		Utils.setBackgroundNull(view);
		// The null check skips the stop when that object is absent, so this listener can still
		// clear the background in that case.
		if (SkillAnimationByTurnFragment.getUserSpecGlowA(fragment) != null)
			SkillAnimationByTurnFragment.getUserSpecGlowA(fragment).stop();
	}
}
