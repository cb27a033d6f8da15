/*
 * Runnable that picks, from the fragment's turn result, which of two views gets the frame
 * animation: result 1 plays firstView and result 2 plays secondView.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.SkillVideoFragment;

public class ShowViewByStateRunnable implements Runnable {

   final SkillVideoFragment fragment;
   final View firstView;
   final View secondView;

   public ShowViewByStateRunnable(
         SkillVideoFragment fragment,
         View firstView,
         View secondView) {
      this.fragment = fragment;
      this.firstView = firstView;
      this.secondView = secondView;
   }

   public void run() {
      // Any other result plays nothing; the result is read again for the second check rather than
      // being cached.
      if (SkillVideoFragment.getTurnResult(fragment) == 1) {
         SkillVideoFragment.playFrameAnimationOf(fragment, firstView);
      } else if (SkillVideoFragment.getTurnResult(fragment) == 2) {
         SkillVideoFragment.playFrameAnimationOf(fragment, secondView);
      }
   }
}
