/*
 * Starts chain glow animations over the three user frames and/or the three target frames. Each
 * side passes its player's skill chain flag from the turn's first battle. The user side uses the
 * user glow drawable and getIsHome; the target side uses callGetTargetColor and the negated home
 * flag. Completion reaches the outer listener through SkillChainUserGlowListener and
 * SkillChainTargetGlowListener, and when both glows run only the target one forwards it.
 */
package unnamed;

import com.zallador.besteleven.api.model.Battle;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.GameAnimHelper;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillChainGlowRunnable implements Runnable{
	final SkillAnimationByTurnFragment fragment;
	final boolean userGlow;
	final boolean targetGlow;
	final CustomGameAnimListener listener;
	public SkillChainGlowRunnable(SkillAnimationByTurnFragment fragment, boolean userGlow, boolean targetGlow, CustomGameAnimListener listener) {
		super();
		this.fragment = fragment;
		this.userGlow = userGlow;
		this.targetGlow = targetGlow;
		this.listener = listener;
	}
	@Override
	public void run() {
		boolean skillChain = SkillAnimationByTurnFragment.getTurn(fragment).getBattleList().get(0).getUserPlayer().isSkillChain();
		if(userGlow){
			GameAnimHelper.glowEffectToPlayerChain(skillChain, SkillAnimationByTurnFragment.getUserFrameFirst(fragment), SkillAnimationByTurnFragment.getUserFrameSecond(fragment), SkillAnimationByTurnFragment.getUserFrameThird(fragment), SkillAnimationByTurnFragment.getUserGlowDrawable(fragment), new SkillChainUserGlowListener(this), SkillAnimationByTurnFragment.getIsHome(fragment));
		}
		// skillChain is reused here and now holds the target player's chain flag, so the target
		// glow is not driven by the user's flag.
		skillChain = SkillAnimationByTurnFragment.getTurn(fragment).getBattleList().get(0).getTargetPlayer().isSkillChain();
		if(targetGlow){
			// Passing !getIsHome gives the target call the opposite home value to the user call.
			GameAnimHelper.glowEffectToPlayerChain(skillChain, SkillAnimationByTurnFragment.getTargetFrameFirst(fragment), SkillAnimationByTurnFragment.getTargetFrameSecond(fragment), SkillAnimationByTurnFragment.getTargetFrameThird(fragment), SkillAnimationByTurnFragment.callGetTargetColor(fragment), new SkillChainTargetGlowListener(this), !SkillAnimationByTurnFragment.getIsHome(fragment));
		}
	}
}
