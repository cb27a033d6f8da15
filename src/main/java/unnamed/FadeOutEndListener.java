/*
 * Final stage of the fade sequence: it hides the faded-out view and moves the chain on.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FadeOutEndListener extends AnimatorListenerAdapter {
    final FadeOutRunnable parent;

    FadeOutEndListener(FadeOutRunnable parent){
        this.parent = parent;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        // parent.parent.parent goes FadeOutRunnable, then FadeInEndListener, then FadeInRunnable,
        // which owns the view and the chain.
        this.parent.parent.parent.view.setVisibility(View.INVISIBLE);
        this.parent.parent.parent.chain.next();
    }
}
