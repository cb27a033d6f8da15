/*
 * Runs when an effect animation ends. It clears the given view's background and stops the object
 * returned by getRenkeiLightA.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class ClearEffectTwoListener implements CustomGameAnimListener {
	final SkillAnimationByTurnFragment fragment;
	final View view;

	public ClearEffectTwoListener(SkillAnimationByTurnFragment fragment, View view) {
		super();
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void onFinishAnim() {
		Utils.setBackgroundNull(view);
		// The null check skips the stop when that object is absent, so clearing the background
		// never depends on it.
		if (SkillAnimationByTurnFragment.getRenkeiLightA(fragment) != null)
			SkillAnimationByTurnFragment.getRenkeiLightA(fragment).stop();
	}
}
