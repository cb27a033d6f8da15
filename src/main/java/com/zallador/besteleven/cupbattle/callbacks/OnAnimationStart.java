/*
 * Callback that receives the AnimationUnit whose animation is starting.
 */
package com.zallador.besteleven.cupbattle.callbacks;

import com.zallador.besteleven.cupbattle.animation.AnimationUnit;

public interface OnAnimationStart
{

	void onAnimationStart(AnimationUnit unit);

}
