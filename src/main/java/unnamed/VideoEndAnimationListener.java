/*
 * Last step after NextVideoRunnable runs out of movies. When the veil fade ends, it gets the
 * animation fragment through owner.owner.fragment and removes it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;
import com.zallador.besteleven.v2game.SkillVideoFragment;

class VideoEndAnimationListener extends AnimatorListenerAdapter {

    final NextVideoRunnable owner;

    VideoEndAnimationListener(NextVideoRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The cast requires getAnimationFragment to return a SkillAnimationByTurnFragment; any
        // other type throws ClassCastException here.
        SkillAnimationByTurnFragment fragment = (SkillAnimationByTurnFragment) SkillVideoFragment.getAnimationFragment(owner.owner.fragment);
        fragment.removeFragment();
    }
}
