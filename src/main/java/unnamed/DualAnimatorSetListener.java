/*
 * When the watched animator ends, it starts two AnimatorSets together.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class DualAnimatorSetListener extends AnimatorListenerAdapter {

    final AnimatorSet firstSet;
    final AnimatorSet secondSet;

    public DualAnimatorSetListener(AnimatorSet firstSet,AnimatorSet secondSet) {
        this.firstSet = firstSet;
        this.secondSet = secondSet;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        // No listener callback follows; the first set and then the second are started back to
        // back.
        firstSet.start();
        secondSet.start();
    }
}
