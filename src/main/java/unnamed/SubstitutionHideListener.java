/*
 * When its animation ends, slides the teams out through invokeSlideOutTeams.
 * SubstitutionCheckListener takes this same exit step when the target list is null or empty.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SubstitutionFragment;

public class SubstitutionHideListener extends AnimatorListenerAdapter {

    final SubstitutionFragment fragment;

    public SubstitutionHideListener(SubstitutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SubstitutionFragment.invokeSlideOutTeams(fragment);
    }
}
