/*
 * Makes the fragment's overlay view visible once the attached animator ends, so the overlay stays
 * hidden while that animation runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class ShowViewListener extends AnimatorListenerAdapter {

   final SkillAnimationByTurnFragment fragment;

   public ShowViewListener(SkillAnimationByTurnFragment fragment) {
      this.fragment = fragment;
   }

   public void onAnimationEnd(Animator animation) {
      SkillAnimationByTurnFragment.getOverlayView(fragment).setVisibility(View.VISIBLE);
   }
}
