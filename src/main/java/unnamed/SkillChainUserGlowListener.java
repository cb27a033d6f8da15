/*
 * Passes the end of the user glow on only when the owning SkillChainGlowRunnable has no target
 * glow; otherwise the target listener reports instead.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;

class SkillChainUserGlowListener implements CustomGameAnimListener{
	final SkillChainGlowRunnable owner;
	SkillChainUserGlowListener(SkillChainGlowRunnable owner){
		this.owner = owner;
	}
	@Override
	public void onFinishAnim() {
		if(!owner.targetGlow && owner.listener != null){
			owner.listener.onFinishAnim();
		}
	}
}
