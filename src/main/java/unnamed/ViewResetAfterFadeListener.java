/*
 * After the overlay's 500 ms fade-out, hides it, sets its alpha back to 1 and raises it above its
 * siblings, then starts the fragment's second step.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class ViewResetAfterFadeListener extends AnimatorListenerAdapter {

   final FadeOutThenResetListener owner;

   ViewResetAfterFadeListener(FadeOutThenResetListener owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      SkillAnimationByTurnFragment.getOverlayView(owner.fragment).setVisibility(View.INVISIBLE);
      // Alpha is restored while the view is hidden, so a later switch to VISIBLE shows it fully
      // opaque without another fade.
      SkillAnimationByTurnFragment.getOverlayView(owner.fragment).setAlpha(1.0f);
      // bringToFront moves the overlay to the top of its parent's drawing order.
      SkillAnimationByTurnFragment.getOverlayView(owner.fragment).bringToFront();

      SkillAnimationByTurnFragment.callStartSecondStep(owner.fragment);
   }
}
