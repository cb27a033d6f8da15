/*
 * Ends ScaleFadeAnimator's first-view chain: it resets the first view's shape scale with 1.0 and
 * fades the second view from 0.9 to zero over 500, calling nothing afterwards.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

class ThirdFadeStep extends AnimatorListenerAdapter
{
   final SecondFadeStep owner;

   ThirdFadeStep(SecondFadeStep owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator a) {
      Utils.scaleShape(owner.owner.firstView, 1.0f);
      AnimUtils.fadeSingleAnim(owner.owner.secondView, 0.9f, 0.0f, 500);
   }
}
