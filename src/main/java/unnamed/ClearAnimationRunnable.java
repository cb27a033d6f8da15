/*
 * Runnable that, when run, tells the fragment to remove all of its animations; it holds nothing
 * but the fragment reference.
 */
package unnamed;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class ClearAnimationRunnable implements Runnable {

   final SkillAnimationByTurnFragment fragment;

   public ClearAnimationRunnable(SkillAnimationByTurnFragment fragment) {
      this.fragment = fragment;
   }

   public void run() {
      fragment.removeAllAnimation();
   }
}
