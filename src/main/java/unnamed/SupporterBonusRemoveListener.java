/*
 * When the veil fade ends, removes the supporter bonus skill animation fragment with
 * removeFragment(true), then calls startFirstStep on that same fragment.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;
import com.zallador.besteleven.v2game.SupporterBonusVideoFragment;

class SupporterBonusRemoveListener extends AnimatorListenerAdapter {

    /**
     * This reset runnable's own owner, the end listener, holds the fragment, so the fragment is
     * reached through owner.owner.
     */
    final SupporterBonusResetRunnable owner;

    SupporterBonusRemoveListener(SupporterBonusResetRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((SkillAnimationByTurnFragment) SupporterBonusVideoFragment.getSkillAnimationFragment(owner.owner.fragment)).removeFragment(true);
        ((SkillAnimationByTurnFragment) SupporterBonusVideoFragment.getSkillAnimationFragment(owner.owner.fragment)).startFirstStep();
    }
}
