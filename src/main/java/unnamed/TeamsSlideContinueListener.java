/*
 * Animator listener that, when the teams slide ends, calls onContinue on the finish listener
 * stored in the v2game SubstitutionFragment.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SubstitutionFragment;

public class TeamsSlideContinueListener extends AnimatorListenerAdapter {

    /**
     * The finish listener is read from the fragment at end time, so one set after this listener
     * was made is still used.
     */
    final SubstitutionFragment fragment;

    public TeamsSlideContinueListener(SubstitutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The finish listener is optional. With none set, the end of the animation is ignored.
        if(SubstitutionFragment.getFinishListener(fragment) != null)
            SubstitutionFragment.getFinishListener(fragment).onContinue();
    }
}
