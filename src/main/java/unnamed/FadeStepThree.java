/*
 * Starts the rest of the second chain once the third view has faded in to 0.5. The fourth view
 * turns opaque white, gets scaleShape with 0.75 and 0.8, and fades from 0.5 to 1.0 over 105.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

class FadeStepThree extends AnimatorListenerAdapter
{
   final ColorFadeSequenceAnimator owner;

   FadeStepThree(ColorFadeSequenceAnimator owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator a) {
      owner.fourthView.setBackgroundColor(-1);
      Utils.scaleShape(owner.fourthView, 0.75f, 0.8f);
      AnimUtils.fadeSingleAnim(owner.fourthView, 0.5f, 1.0f, 105, new FadeStepFour(this));
   }
}
