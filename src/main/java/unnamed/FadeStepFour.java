/*
 * After the fourth view's white flash peaks, fades that view out over 105 while the third view
 * brightens from 0.5 to 0.9 over 140; only the latter continues the chain.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;

class FadeStepFour extends AnimatorListenerAdapter
{
   final FadeStepThree owner;

   FadeStepFour(FadeStepThree owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator a) {
      AnimUtils.fadeSingleAnim(owner.owner.fourthView, 1.0f, 0.0f, 105);
      AnimUtils.fadeSingleAnim(owner.owner.thirdView, 0.5f, 0.9f, 140, new FadeStepFive(this));
   }
}
