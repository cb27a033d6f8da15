/*
 * Asks the fragment to reset its animation positions as soon as the animation this listener is
 * attached to ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillResetListener extends AnimatorListenerAdapter {
    private final SkillAnimationByTurnFragment fragment;

    public SkillResetListener(SkillAnimationByTurnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SkillAnimationByTurnFragment.callResetAnimationPositions(fragment);
    }
}
