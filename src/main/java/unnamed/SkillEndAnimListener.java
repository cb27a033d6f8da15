/*
 * Same behavior as ResetAnimListener: when the attached animator ends, it only calls
 * callCheckStepFinish on the stored fragment, with no view check and no other work.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillEndAnimListener extends AnimatorListenerAdapter {

    final SkillAnimationByTurnFragment fragment;

    public SkillEndAnimListener(SkillAnimationByTurnFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        SkillAnimationByTurnFragment.callCheckStepFinish(fragment);
    }
}
