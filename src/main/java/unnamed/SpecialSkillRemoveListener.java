/*
 * Last step of the chain started by SpecialSkillAnimFinishListener. When the skill background fade
 * ends, it gets the skill fragment from the owner's fragment and removes it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;
import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

class SpecialSkillRemoveListener extends AnimatorListenerAdapter {

    final SpecialSkillAnimFinishListener owner;

    SpecialSkillRemoveListener(SpecialSkillAnimFinishListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The cast requires a SkillAnimationByTurnFragment. removeFragment is called here without
        // arguments, unlike the removeFragment(true) used for the supporter bonus.
        SkillAnimationByTurnFragment fragment = (SkillAnimationByTurnFragment) SpecialSkillVideoFragment.getSkillFragment(owner.fragment);
        fragment.removeFragment();
    }
}
