/*
 * Ends the first chain: the first view's shape scale is reset with 1.0 and the second view fades
 * from 0.9 to zero over 500, with no further callback or listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

class FadeStepTwo extends AnimatorListenerAdapter
{
   final FadeStepOne owner;

   FadeStepTwo(FadeStepOne owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator a) {
      Utils.scaleShape(owner.owner.firstView, 1.0f);
      AnimUtils.fadeSingleAnim(owner.owner.secondView, 0.9f, 0.0f, 500);
   }
}
