/*
 * When the attached animator ends, hides the user and target silhouettes and skill names, clears
 * both skill button backgrounds, and stops RenkeiRedA and RenkeiRedB if they are set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillFragmentHideListener extends AnimatorListenerAdapter {

   final SkillAnimationByTurnFragment fragment;

   public SkillFragmentHideListener(SkillAnimationByTurnFragment fragment) {
      this.fragment = fragment;
   }

   public void onAnimationEnd(Animator animation) {
      // INVISIBLE rather than GONE keeps the views' layout space, so sibling positions stay fixed.
      SkillAnimationByTurnFragment.getUserSiluetView(fragment).setVisibility(View.INVISIBLE);
      SkillAnimationByTurnFragment.getTargetSiluetView(fragment).setVisibility(View.INVISIBLE);
      SkillAnimationByTurnFragment.getUserSkillNameView(fragment).setVisibility(View.INVISIBLE);
      SkillAnimationByTurnFragment.getTargetSkillNameView(fragment).setVisibility(View.INVISIBLE);

      // The view is null after the fragment's view is destroyed; the two background lookups need
      // it, so they are skipped in that case.
      if (fragment.getView() != null) {
         Utils.setBackgroundNull(fragment.getView().findViewById(R.id.imgSkillBtnBackground));
         Utils.setBackgroundNull(fragment.getView().findViewById(R.id.imgTargetSkillBtnBackground));
      }

      // Each drawable is stopped only when it exists, so this listener works whether or not those
      // animations were built.
      if (SkillAnimationByTurnFragment.getRenkeiRedA(fragment) != null) {
         SkillAnimationByTurnFragment.getRenkeiRedA(fragment).stop();
      }

      if (SkillAnimationByTurnFragment.getRenkeiRedB(fragment) != null) {
         SkillAnimationByTurnFragment.getRenkeiRedB(fragment).stop();
      }
   }
}
