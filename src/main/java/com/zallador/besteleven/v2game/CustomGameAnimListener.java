/*
 * Callback fired once a CustomAnimationDrawable reaches its last frame.
 */
package com.zallador.besteleven.v2game;

public interface CustomGameAnimListener {
	
	public void onFinishAnim();
	
}
