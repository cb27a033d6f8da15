/*
 * Finishes AlphaFadeAnimator's first-view fade: once the view reaches zero it gets the glow colour
 * chosen by flag and jumps back to the stored alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameAnimHelper;

class AlphaFadeStep extends AnimatorListenerAdapter
{
   final AlphaFadeAnimator owner;

   AlphaFadeStep(AlphaFadeAnimator owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator a) {
      owner.view.setBackgroundColor(GameAnimHelper.getGlowColor(owner.flag));
      owner.view.setAlpha(owner.alpha);
   }
}
