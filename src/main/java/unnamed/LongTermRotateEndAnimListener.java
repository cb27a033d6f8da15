/*
 * Final listener of the text swap: once the rotate-back ends, it advances the chain held by
 * LongTermTextSwapAnimListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LongTermRotateEndAnimListener extends AnimatorListenerAdapter {

    final LongTermTextSwapAnimListener owner;

    LongTermRotateEndAnimListener(LongTermTextSwapAnimListener owner) { this.owner = owner; }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.chain.next();
    }
}
