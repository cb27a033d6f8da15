/*
 * Last step of the chain started by SpecialSkillFadeListener. Once the veil fade ends, it reads
 * the skill fragment from the owner's special skill fragment and calls removeFragment on it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;
import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

class SpecialSkillFragmentRemoveListener extends AnimatorListenerAdapter {

    final SpecialSkillFadeListener owner;

    SpecialSkillFragmentRemoveListener(SpecialSkillFadeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The cast requires getSkillFragment to return a SkillAnimationByTurnFragment; any other
        // type throws ClassCastException here.
        SkillAnimationByTurnFragment fragment = (SkillAnimationByTurnFragment) SpecialSkillVideoFragment.getSkillFragment(owner.fragment);
        fragment.removeFragment();
    }
}
