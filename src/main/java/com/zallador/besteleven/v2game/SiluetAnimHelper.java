/*
 * Static helpers that move the two player silhouettes during a duel animation, using AnimUtils and
 * GameAnimHelper with distances multiplied by Utils.getK(). Most win paths first collapse both
 * silhouettes through staticSiluetAnimation, then post a frame-animation runnable on the caller's
 * Handler 180 ms later, when the silhouettes begin to fade. attackWinByDefenceFailure skips the
 * collapse and hands the silhouettes to its runnable after 10 ms. Each entry point passes the
 * CustomGameAnimListener on to the object that ends its sequence.
 */
package com.zallador.besteleven.v2game;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import unnamed.FadeOutOnFinishListener;
import unnamed.FadeOutChainListener;
import unnamed.HideTwoViewsListener;
import unnamed.HideViewListener;
import unnamed.TwoSideAnimRunnable;
import unnamed.PairedAnimRunnable;
import unnamed.ImageFlashAnimRunnable;
import unnamed.FrameAnimPairRunnable;

public class SiluetAnimHelper {

	/**
	 * Here targetSiluet rises and slides by +200 while mySiluet fades.
	 */
	public static void myDefenceWinWithAttackFailure(final ImageView mySiluet, final ImageView targetSiluet, CustomGameAnimListener l){
		defenceWinWithAttackFailure(targetSiluet, mySiluet, l, 200);
	}
	
	/**
	 * Mirror of the method above: mySiluet rises and slides by -200 while targetSiluet fades.
	 */
	public static void targetDefenceWithAttackFailure(final ImageView mySiluet, final ImageView targetSiluet, CustomGameAnimListener l){
		defenceWinWithAttackFailure(mySiluet, targetSiluet, l, -200);
	}
	
	/**
	 * fadingSiluet shifts left by 10 and greys out. risingSiluet slides by translateX and rises by
	 * 50, all over 400 ms. Only risingSiluet's listener reports to l.
	 */
	public static void defenceWinWithAttackFailure(final ImageView risingSiluet, final ImageView fadingSiluet, CustomGameAnimListener l, int translateX){

		AnimUtils.translateX(fadingSiluet, 0, -10 * Utils.getK(), 400, null);
		GameAnimHelper.grayscaleAnimation(fadingSiluet, new FadeOutOnFinishListener(fadingSiluet));

		AnimUtils.translateX(risingSiluet, 0, translateX * Utils.getK(), 400, null);
		AnimUtils.translateY(risingSiluet, 0, -50 * Utils.getK(), 400, new FadeOutChainListener(risingSiluet, l));
	}
	
	
	/**
	 * Both silhouettes grow from 1.0 to 1.4 over 280 ms, and each fade starts after 180 ms and
	 * lasts 100 ms, so it ends at 280 ms together with the scale. Only mySiluet's fade carries the
	 * listener that hides both views, so the target needs no listener of its own.
	 */
	public static void staticSiluetAnimation(final ImageView mySiluet, final ImageView targetSiluet){
		AnimUtils.scaleShape(targetSiluet, 1.0f, 1.4f, 280, null);
		AnimUtils.fadeSingleAnim(targetSiluet, 1.0f, 0.0f, 100, 180,  null);

		AnimUtils.scaleShape(mySiluet, 1.0f, 1.4f, 280, null);
		AnimUtils.fadeSingleAnim(mySiluet, 1.0f, 0.0f, 100, 180, new HideTwoViewsListener(mySiluet, targetSiluet));
	}
	
	/**
	 * Single-view form with the same timing, hiding only mySiluet when its fade ends.
	 */
	public static void staticSiluetAnimation(final ImageView mySiluet){
		AnimUtils.scaleShape(mySiluet, 1.0f, 1.4f, 280, null);
		AnimUtils.fadeSingleAnim(mySiluet, 1.0f, 0.0f, 100, 180, new HideViewListener(mySiluet));
	}
	
	
	
	public static void defenceWinByCuttingBall(final Handler handler, final View v, final boolean mirrored,
			final AnimationDrawable defAnim, AnimationDrawable attAnim, final CustomGameAnimListener l, final ImageView mySiluet, final ImageView targetSiluet) {
	
		staticSiluetAnimation(mySiluet, targetSiluet);
		
		// The 180 ms delay matches the point where staticSiluetAnimation starts fading the
		// silhouettes.
		handler.postDelayed(new TwoSideAnimRunnable(v, mirrored, defAnim, attAnim, handler, l), 180);
	}

	public static void attackWinBySuccess(final Handler handler, final View v, final boolean mirrored, CustomAnimationDrawable myAnim, CustomAnimationDrawable targetAnim,
			final CustomGameAnimListener l, final ImageView mySiluet, final ImageView targetSiluet) {
		
		staticSiluetAnimation(mySiluet, targetSiluet);
		
		handler.postDelayed(new PairedAnimRunnable(v, mirrored, myAnim, targetAnim, handler, l), 180);
		
	}
	
	
	public static void attackWinByDefenceFailure(final Handler handler, final View v, final boolean mirrored, 
			AnimationDrawable winner, AnimationDrawable loser, CustomGameAnimListener l, final ImageView mySiluet, final ImageView targetSiluet){
		// No silhouette collapse here; the silhouettes and both drawables go to the runnable,
		// posted after 10 ms.
		handler.postDelayed(new ImageFlashAnimRunnable(v, mirrored, winner, mySiluet, loser, targetSiluet, handler, l), 10);
	}
	
	
	public static void attackWinByDefenceFailure2(final Handler handler, final View v, final boolean mirrored, AnimationDrawable attAnim, AnimationDrawable defAnim,
			final CustomGameAnimListener l, final ImageView mySiluet, final ImageView targetSiluet){
		
		staticSiluetAnimation(mySiluet, targetSiluet);
		
		// Same order as the other win paths: the silhouettes collapse, then the runnable holding
		// the attack and defence drawables runs at 180 ms.
		handler.postDelayed(new FrameAnimPairRunnable(v, mirrored, attAnim, defAnim, handler, l), 180);
	}
}
