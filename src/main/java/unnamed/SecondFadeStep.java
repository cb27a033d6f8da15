/*
 * After the first view's white flash, fades that view out over 105 while the second view rises
 * from 0.5 to 0.9 over 140, then continues with ThirdFadeStep.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;

class SecondFadeStep extends AnimatorListenerAdapter
{
   final ScaleFadeAnimator owner;

   SecondFadeStep(ScaleFadeAnimator owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator a) {
      AnimUtils.fadeSingleAnim(owner.firstView, 1.0f, 0.0f, 105);
      AnimUtils.fadeSingleAnim(owner.secondView, 0.5f, 0.9f, 140, new ThirdFadeStep(this));
   }
}
