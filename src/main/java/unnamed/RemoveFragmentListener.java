/*
 * When the attached animator ends, removes the SkillAnimationByTurnFragment that the given video
 * fragment holds as its animation fragment; the cast requires that exact type.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;
import com.zallador.besteleven.v2game.SkillVideoFragment;

public class RemoveFragmentListener extends AnimatorListenerAdapter {

   final SkillVideoFragment fragment;

   public RemoveFragmentListener(SkillVideoFragment fragment) {
      this.fragment = fragment;
   }

   public void onAnimationEnd(Animator animation) {
      ((SkillAnimationByTurnFragment) SkillVideoFragment.getAnimationFragment(fragment)).removeFragment();
   }
}
