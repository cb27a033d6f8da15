/*
 * Last step of ColorFadeAnimator's chain: after the second view fades out, it reaches the listener
 * through ColorFadeStepTwo's owner and notifies it if set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ColorFadeStepThree extends AnimatorListenerAdapter
{
   final ColorFadeStepTwo owner;

   ColorFadeStepThree(ColorFadeStepTwo owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator a) {
      if (owner.owner.listener != null) {
         owner.owner.listener.onFinishAnim();
      }
   }
}
