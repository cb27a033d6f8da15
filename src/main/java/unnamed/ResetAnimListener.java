/*
 * Calls the fragment's callCheckStepFinish once the animator it is attached to ends; it touches no
 * views and makes no view check first, so the call happens even without a view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class ResetAnimListener extends AnimatorListenerAdapter {

    final SkillAnimationByTurnFragment fragment;

    public ResetAnimListener(SkillAnimationByTurnFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        SkillAnimationByTurnFragment.callCheckStepFinish(fragment);
    }
}
