/*
 * When its animation ends, starts the row arrows for the target team. It passes the target
 * substitution list size as the row count.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SubstitutionFragment;

public class SubstitutionTargetListListener extends AnimatorListenerAdapter {

    final SubstitutionFragment fragment;

    public SubstitutionTargetListListener(SubstitutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // false marks the target side here, while SubstitutionUserListListener passes true for the
        // user side.
        SubstitutionFragment.invokeStartRowArrows(fragment, SubstitutionFragment.getSubstitution(fragment).getTargetSubstitutionList().size(), false);
    }
}
