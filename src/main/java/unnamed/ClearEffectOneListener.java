/*
 * Runs when an effect animation ends. It clears the given view's background and stops the object
 * returned by getRenkeiLightB.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class ClearEffectOneListener implements CustomGameAnimListener {
	final SkillAnimationByTurnFragment fragment;
	final View view;

	public ClearEffectOneListener(SkillAnimationByTurnFragment fragment, View view) {
		super();
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void onFinishAnim() {
		Utils.setBackgroundNull(view);
		// The null check skips the stop when that object is absent, so clearing the background
		// never depends on it.
		if (SkillAnimationByTurnFragment.getRenkeiLightB(fragment) != null)
			SkillAnimationByTurnFragment.getRenkeiLightB(fragment).stop();
	}
}
