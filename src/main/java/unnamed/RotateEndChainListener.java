/*
 * Advances the chain held by its RotateFrameAnimListener when the second half of the frame
 * rotation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RotateEndChainListener extends AnimatorListenerAdapter {
    final RotateFrameAnimListener parent;

    RotateEndChainListener(RotateFrameAnimListener parent){
        this.parent = parent;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        this.parent.chain.next();
    }
}
