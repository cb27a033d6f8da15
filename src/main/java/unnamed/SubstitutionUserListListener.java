/*
 * When its animation ends, starts the row arrows for the user team. The user substitution list
 * size sets the row count, and true marks the user side.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SubstitutionFragment;

public class SubstitutionUserListListener extends AnimatorListenerAdapter {

    final SubstitutionFragment fragment;

    public SubstitutionUserListListener(SubstitutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SubstitutionFragment.invokeStartRowArrows(fragment, SubstitutionFragment.getSubstitution(fragment).getUserSubstitutionList().size(), true);
    }
}
