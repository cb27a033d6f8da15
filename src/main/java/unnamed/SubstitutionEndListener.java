/*
 * When its animation ends, this animator listener starts the substitution change animation through
 * invokePlayChangeAnimation. It holds nothing but the fragment.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SubstitutionFragment;

public class SubstitutionEndListener extends AnimatorListenerAdapter {

    final SubstitutionFragment fragment;

    public SubstitutionEndListener(SubstitutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SubstitutionFragment.invokePlayChangeAnimation(fragment);
    }
}
