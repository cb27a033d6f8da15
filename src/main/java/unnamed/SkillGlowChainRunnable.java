/*
 * Starts glow animations over the first two user frames and/or the first two target frames,
 * passing null in place of a third frame. It then starts silhouette drawables in the second frame
 * for players using a special skill. Unlike SkillChainGlowRunnable, it passes no skill chain flag
 * to the glow helper. Completion goes to the outer listener through GlowUserChainListener and
 * GlowTargetChainListener, and the user one stays silent whenever a target glow runs.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.GameAnimHelper;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillGlowChainRunnable implements Runnable{
	final SkillAnimationByTurnFragment fragment;
	final boolean userGlow;
	final  boolean targetGlow;
	final CustomGameAnimListener listener;
	public SkillGlowChainRunnable(SkillAnimationByTurnFragment fragment, boolean userGlow, boolean targetGlow, CustomGameAnimListener listener){
		this.fragment = fragment;
		this.userGlow = userGlow;
		this.targetGlow = targetGlow;
		this.listener = listener;
	}
	@Override
	public void run() {
		
		if(userGlow){
			GameAnimHelper.glowEffectToPlayerChain(SkillAnimationByTurnFragment.getUserFrameFirst(fragment), SkillAnimationByTurnFragment.getUserFrameSecond(fragment), null, SkillAnimationByTurnFragment.getUserGlowDrawable(fragment), new GlowUserChainListener(this), SkillAnimationByTurnFragment.getIsHome(fragment));
		}
		if(targetGlow){
			// !getIsHome gives the target call the opposite home value to the user call.
			GameAnimHelper.glowEffectToPlayerChain(SkillAnimationByTurnFragment.getTargetFrameFirst(fragment), SkillAnimationByTurnFragment.getTargetFrameSecond(fragment), null, SkillAnimationByTurnFragment.callGetTargetColor(fragment), new GlowTargetChainListener(this), !SkillAnimationByTurnFragment.getIsHome(fragment));
		}
		// The silhouettes are started in this same run, right after the glow calls, without
		// waiting for the glow listeners. Special-skill checks read getBattle, not the turn's
		// battle list.
		if (SkillAnimationByTurnFragment.getBattle(fragment).getUserPlayer().isSpecialSkill()){
			SkillAnimationByTurnFragment.callStartSiluetDrawable(fragment, SkillAnimationByTurnFragment.getUserFrameSecond(fragment).getChildAt(0), true);
		}
		if (SkillAnimationByTurnFragment.getBattle(fragment).getTargetPlayer().isSpecialSkill()){
			SkillAnimationByTurnFragment.callStartSiluetDrawable(fragment, SkillAnimationByTurnFragment.getTargetFrameSecond(fragment).getChildAt(0), false);
		}
	}
}
