/*
 * When its animation ends, this animator listener asks the special skill fragment to play the
 * skill animation again through invokePlaySkillAnimation. This chains the next skill after the
 * current one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

public class SpecialSkillEndAnimListener extends AnimatorListenerAdapter {

    final SpecialSkillVideoFragment fragment;

    public SpecialSkillEndAnimListener(SpecialSkillVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Preparing next skill
        SpecialSkillVideoFragment.invokePlaySkillAnimation(fragment);
    }
}
