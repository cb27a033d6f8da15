/*
 * Declares two no-argument callbacks, onFinish and onContinue, for turn animations.
 */
package com.zallador.besteleven.v2game;

public interface TurnAnimationFinishListener {
	public void onFinish();
	public void onContinue();
}
