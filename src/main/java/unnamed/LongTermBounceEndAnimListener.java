/*
 * Last stage of the popup bounce: when the final scale ends, it reaches back through the settle
 * listener to the first-stage listener's chain and advances it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LongTermBounceEndAnimListener extends AnimatorListenerAdapter {

    final LongTermBounceSettleAnimListener owner;

    LongTermBounceEndAnimListener(LongTermBounceSettleAnimListener owner) { this.owner = owner; }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.owner.chain.next();
    }
}
