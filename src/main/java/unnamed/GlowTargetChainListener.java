/*
 * Forwards the end of SkillGlowChainRunnable's target glow to that runnable's listener, and does
 * nothing when the listener is null.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;

class GlowTargetChainListener implements CustomGameAnimListener{
	final SkillGlowChainRunnable owner;
	GlowTargetChainListener(SkillGlowChainRunnable owner){
		this.owner = owner;
	}
	@Override
	public void onFinishAnim() {
		if (owner.listener != null){
			owner.listener.onFinishAnim();
		}
	}
}
