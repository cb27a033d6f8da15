/*
 * When the background scale-up started by SpecialSkillScaleRunnable ends, shows the skill name by
 * calling invokeShowSkillName on the runnable's fragment.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

class SpecialSkillScaleEndListener extends AnimatorListenerAdapter {

    final SpecialSkillScaleRunnable owner;

    SpecialSkillScaleEndListener(SpecialSkillScaleRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SpecialSkillVideoFragment.invokeShowSkillName(owner.fragment);
    }
}
