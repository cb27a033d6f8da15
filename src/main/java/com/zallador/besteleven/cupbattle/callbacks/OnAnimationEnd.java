/*
 * Callback that receives the AnimationUnit whose animation has finished.
 */
package com.zallador.besteleven.cupbattle.callbacks;

import com.zallador.besteleven.cupbattle.animation.AnimationUnit;

public interface OnAnimationEnd
{

	void onAnimationEnd(AnimationUnit unit);

}
