/*
 * Sets up chain background effects on the user and target views. Players using a special skill
 * first get their silhouette drawable started on the first child of their third frame. Each side
 * whose player in the turn's first battle has a skill chain is shifted left at once and, if
 * requested, gets the RenkeiRedTail drawable as background, which is then started. The RenkeiRed
 * drawable for that side is stopped in both branches. A side without a chain has its background
 * cleared instead.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.Battle;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillChainBackgroundRunnable implements Runnable{
	final SkillAnimationByTurnFragment fragment;
	final View userView;
	final boolean showUserEffect;
	final View targetView;
	final boolean showTargetEffect;
	public SkillChainBackgroundRunnable(SkillAnimationByTurnFragment fragment, View userView, boolean showUserEffect, View targetView, boolean showTargetEffect) {
		super();
		this.fragment = fragment;
		this.userView = userView;
		this.showUserEffect = showUserEffect;
		this.targetView = targetView;
		this.showTargetEffect = showTargetEffect;
	}
	@Override
	public void run() {
		// The special-skill checks read getBattle, while the chain checks below read index 0 of
		// the turn's battle list. The true/false argument marks the user or the target side.
		if (SkillAnimationByTurnFragment.getBattle(fragment).getUserPlayer().isSpecialSkill()){
			SkillAnimationByTurnFragment.callStartSiluetDrawable(fragment, SkillAnimationByTurnFragment.getUserFrameThird(fragment).getChildAt(0), true);
		}
		if (SkillAnimationByTurnFragment.getBattle(fragment).getTargetPlayer().isSpecialSkill()){
			SkillAnimationByTurnFragment.callStartSiluetDrawable(fragment, SkillAnimationByTurnFragment.getTargetFrameThird(fragment).getChildAt(0), false);
		}
		if (SkillAnimationByTurnFragment.getTurn(fragment).getBattleList().get(0).getUserPlayer().isSkillChain()){
			// A duration of 0 makes the shift immediate. The user moves by -50 × scale (for
			// example -75 at scale 1.5), the target by -70 × scale.
			AnimUtils.translateX(userView, 0.0f, -50.0f * SkillAnimationByTurnFragment.getScale(fragment), 0, null);
			if (showUserEffect){
				// Setting the background does not check for null, but start is only called on a
				// non-null tail drawable.
				Utils.setBackgroundToView(userView, SkillAnimationByTurnFragment.getRenkeiRedTailA(fragment));
			}
			if (showUserEffect && SkillAnimationByTurnFragment.getRenkeiRedTailA(fragment) != null){
				SkillAnimationByTurnFragment.getRenkeiRedTailA(fragment).start();
			}
			// RenkeiRedA is stopped on both paths, so after this runnable it is not left running
			// whether or not the user has a chain.
			if (SkillAnimationByTurnFragment.getRenkeiRedA(fragment) != null){
				SkillAnimationByTurnFragment.getRenkeiRedA(fragment).stop();
			}
		}else{
			if (SkillAnimationByTurnFragment.getRenkeiRedA(fragment) != null){
				SkillAnimationByTurnFragment.getRenkeiRedA(fragment).stop();
			}
			
			// With no chain, the user view's background is cleared through the checked variant
			// rather than replaced.
			Utils.setBackgroundNullWithCheck(userView);
		}
		if (SkillAnimationByTurnFragment.getTurn(fragment).getBattleList().get(0).getTargetPlayer().isSkillChain()){
			AnimUtils.translateX(targetView, 0.0f, -70.0f * SkillAnimationByTurnFragment.getScale(fragment), 0, null);
			if (showTargetEffect){
				Utils.setBackgroundToView(targetView, SkillAnimationByTurnFragment.getRenkeiRedTailB(fragment));
			}
			if (showTargetEffect && SkillAnimationByTurnFragment.getRenkeiRedTailB(fragment) != null){
				SkillAnimationByTurnFragment.getRenkeiRedTailB(fragment).start();
			}
			if (SkillAnimationByTurnFragment.getRenkeiRedB(fragment) != null){
				SkillAnimationByTurnFragment.getRenkeiRedB(fragment).stop();
			}
		}else{
			if (SkillAnimationByTurnFragment.getRenkeiRedB(fragment) != null){
				SkillAnimationByTurnFragment.getRenkeiRedB(fragment).stop();
			}
			// The target side mirrors the user side, stopping RenkeiRedB and then clearing the
			// target view's background.
			Utils.setBackgroundNullWithCheck(targetView);
		}
	}
}
