/*
 * Animator end listener for a fade-out chain. It passes the end on to the listener held by its
 * FadeOutChainListener, read when the animation ends rather than at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeOutChainEndListener extends AnimatorListenerAdapter {
    final FadeOutChainListener parent;

    FadeOutChainEndListener(FadeOutChainListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The listener may be null; the fade then ends without notice.
        if (this.parent.listener != null) {
            this.parent.listener.onFinishAnim();
        }
    }
}
