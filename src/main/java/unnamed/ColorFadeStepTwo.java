/*
 * Runs once ColorFadeAnimator's second view has faded in; it fades that view from 0.9 back to zero
 * over 570 and passes itself on, so the final step can reach the listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;

class ColorFadeStepTwo extends AnimatorListenerAdapter
{
   final ColorFadeAnimator owner;

   ColorFadeStepTwo(ColorFadeAnimator owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator a) {
      AnimUtils.fadeSingleAnim(owner.secondView, 0.9f, 0.0f, 570, new ColorFadeStepThree(this));
   }
}
