/*
 * After an animation ends, picks the next substitution step. If the target team has a non-empty
 * substitution list, it shows the target substitution; otherwise it slides the teams out.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SubstitutionFragment;

public class SubstitutionCheckListener extends AnimatorListenerAdapter {

    final SubstitutionFragment fragment;

    public SubstitutionCheckListener(SubstitutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null target list and an empty one are handled the same way: both skip straight to the
        // slide-out.
        if(SubstitutionFragment.getSubstitution(fragment).getTargetSubstitutionList() != null && SubstitutionFragment.getSubstitution(fragment).getTargetSubstitutionList().size() > 0) {
            // Continue with the target team
            SubstitutionFragment.invokeShowTargetSubstitution(fragment);
        } else {
            SubstitutionFragment.invokeSlideOutTeams(fragment);
        }
    }
}
