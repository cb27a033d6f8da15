/*
 * When its animation ends, this animator listener tells the special skill fragment to show its
 * special mark through invokeShowSpecialMark. It holds no state beyond the fragment reference.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

public class SpecialSkillFinishEndListener extends AnimatorListenerAdapter {

    final SpecialSkillVideoFragment fragment;

    public SpecialSkillFinishEndListener(SpecialSkillVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SpecialSkillVideoFragment.invokeShowSpecialMark(fragment);
    }
}
