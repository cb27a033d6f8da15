package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeOutEndListener2 extends AnimatorListenerAdapter {
    final FadeOutChainListener parent;

    FadeOutEndListener2(FadeOutChainListener parent) {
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
