/*
 * Runs after VideoFinishAnimListener's 200 ms layout fade: removes the video fragment's animation
 * fragment, which must be a SkillAnimationByTurnFragment or the cast throws.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;
import com.zallador.besteleven.v2game.SkillVideoFragment;

class RemoveFragmentAfterFadeListener extends AnimatorListenerAdapter {

   final VideoFinishAnimListener owner;

   RemoveFragmentAfterFadeListener(VideoFinishAnimListener owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      ((SkillAnimationByTurnFragment) SkillVideoFragment.getAnimationFragment(owner.fragment)).removeFragment();
   }
}
