/*
 * Ends the chain that ShowTeamBarListener starts: when the first player's animation finishes, it
 * asks the fragment to reset its animation positions, reaching the fragment through three parent
 * links.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class FirstPlayerEndListener extends AnimatorListenerAdapter {

    final FirstPlayerAnimListener parent;

    FirstPlayerEndListener(FirstPlayerAnimListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SkillAnimationByTurnFragment.callResetAnimationPositions(parent.parent.parent.fragment);
    }
}
