/*
 * Once its animator ends, fades the fragment's overlay view from alpha 1 to 0 over 500 ms, then
 * ViewResetAfterRevealListener resets the overlay and starts the third step.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class FadeOutRevealListener extends AnimatorListenerAdapter {

   final SkillAnimationByTurnFragment fragment;

   public FadeOutRevealListener(SkillAnimationByTurnFragment fragment) {
      this.fragment = fragment;
   }

   public void onAnimationEnd(Animator animation) {
      AnimUtils
            .fadeSingleAnim(SkillAnimationByTurnFragment.getOverlayView(fragment), 1, 0, 500, new ViewResetAfterRevealListener(this));
   }
}
