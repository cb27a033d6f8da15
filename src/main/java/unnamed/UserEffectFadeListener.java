/*
 * Runs when the user's skill frame animation in PlayerFadeRunnable finishes. It fades the effect
 * view from alpha 1 to 0 over 200.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;

class UserEffectFadeListener implements CustomGameAnimListener{
	final PlayerFadeRunnable owner;
	final View view;
	UserEffectFadeListener(PlayerFadeRunnable owner, View view){
		this.owner = owner;
		this.view = view;
	}
	@Override
	public void onFinishAnim() {
		AnimUtils.fadeSingleAnim(view, 1.0f, 0.0f, 200);
	}
}
