/*
 * When the attached animator ends, hides the silhouette and skill-name views for both user and
 * target, clears the two skill button backgrounds, and stops RenkeiRedA and RenkeiRedB if they
 * exist.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillFragmentCleanupListener extends AnimatorListenerAdapter {

   final SkillAnimationByTurnFragment fragment;

   public SkillFragmentCleanupListener(SkillAnimationByTurnFragment fragment) {
      this.fragment = fragment;
   }

   public void onAnimationEnd(Animator animation) {
      // INVISIBLE keeps each view's layout space, so the surrounding layout does not shift when
      // these views are hidden.
      SkillAnimationByTurnFragment.getUserSiluetView(fragment).setVisibility(View.INVISIBLE);
      SkillAnimationByTurnFragment.getTargetSiluetView(fragment).setVisibility(View.INVISIBLE);
      SkillAnimationByTurnFragment.getUserSkillNameView(fragment).setVisibility(View.INVISIBLE);
      SkillAnimationByTurnFragment.getTargetSkillNameView(fragment).setVisibility(View.INVISIBLE);

      // getView() returns null once the fragment's view is gone, for example if the animation ends
      // after teardown; the background lookups are skipped then.
      if (fragment.getView() != null) {
         Utils.setBackgroundNull(fragment.getView().findViewById(R.id.imgSkillBtnBackground));
         Utils.setBackgroundNull(fragment.getView().findViewById(R.id.imgTargetSkillBtnBackground));
      }
      // These null checks cover the case where the red animations were never created.
      if (SkillAnimationByTurnFragment.getRenkeiRedA(fragment) != null) {
         SkillAnimationByTurnFragment.getRenkeiRedA(fragment).stop();
      }
      if (SkillAnimationByTurnFragment.getRenkeiRedB(fragment) != null) {
         SkillAnimationByTurnFragment.getRenkeiRedB(fragment).stop();
      }
   }
}
