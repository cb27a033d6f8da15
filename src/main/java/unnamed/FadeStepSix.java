/*
 * Final step of the second chain: it walks four owners up to ColorFadeSequenceAnimator and calls
 * its listener if one was given.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeStepSix extends AnimatorListenerAdapter
{
   final FadeStepFive owner;

   FadeStepSix(FadeStepFive owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator a) {
      if (owner.owner.owner.owner.listener != null) {
         owner.owner.owner.owner.listener.onFinishAnim();
      }
   }
}
