/*
 * Runs when ColorFadeAnimator's first view has faded out. It restores that view's glow colour and
 * alpha only when a second view exists, matching the branch that continued the chain.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameAnimHelper;

class ColorFadeStepOne extends AnimatorListenerAdapter
{
   final ColorFadeAnimator owner;

   ColorFadeStepOne(ColorFadeAnimator owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator a) {
      if (owner.secondView != null) {
         owner.view.setBackgroundColor(GameAnimHelper.getGlowColor(owner.flag));
         owner.view.setAlpha(owner.alpha);
      }
   }
}
