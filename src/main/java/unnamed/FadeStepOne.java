/*
 * First step of ColorFadeSequenceAnimator's first chain. The white-flashed first view fades out
 * over 105 while the second view rises from 0.5 to 0.9 over 140, and that second fade leads on to
 * FadeStepTwo.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;

class FadeStepOne extends AnimatorListenerAdapter
{
   final ColorFadeSequenceAnimator owner;

   FadeStepOne(ColorFadeSequenceAnimator owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator a) {
      AnimUtils.fadeSingleAnim(owner.firstView, 1.0f, 0.0f, 105);
      AnimUtils.fadeSingleAnim(owner.secondView, 0.5f, 0.9f, 140, new FadeStepTwo(this));
   }
}
