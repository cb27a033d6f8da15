/*
 * Animator listener whose only job is to reset the fragment's animation positions when the
 * attached animation ends, whether it finished normally or was cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class FragmentCallbackListener extends AnimatorListenerAdapter {

   final SkillAnimationByTurnFragment fragment;

   public FragmentCallbackListener(SkillAnimationByTurnFragment fragment) {
      this.fragment = fragment;
   }

   public void onAnimationEnd(Animator animation) {
      SkillAnimationByTurnFragment.callResetAnimationPositions(fragment);
   }
}
