/*
 * Runs when the first target frame's animation ends and starts the fragment's special skill end
 * animation with the first user and target frames.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class SkillIntroEndListener extends AnimatorListenerAdapter {
    private final SkillIntroAnimListener owner;

    SkillIntroEndListener(SkillIntroAnimListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SkillAnimationByTurnFragment.callAnimateSpecialSkillEnd(this.owner.fragment, SkillAnimationByTurnFragment.getUserFrameFirst(this.owner.fragment), SkillAnimationByTurnFragment.getTargetFrameFirst(this.owner.fragment));
    }
}
