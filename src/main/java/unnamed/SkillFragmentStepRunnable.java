/*
 * Runnable that starts the fragment's border pulse animation; it only forwards to the fragment, so
 * the pulse can be posted to a Handler.
 */
package unnamed;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillFragmentStepRunnable implements Runnable {

   final SkillAnimationByTurnFragment fragment;

   public SkillFragmentStepRunnable(SkillAnimationByTurnFragment fragment) {
      this.fragment = fragment;
   }

   public void run() {
      SkillAnimationByTurnFragment.callAnimateBorderPulse(fragment);
   }
}
