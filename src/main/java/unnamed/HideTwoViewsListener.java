/*
 * When an animation ends, this hides both images with INVISIBLE (4), which keeps their layout
 * space. It also resets their alpha to 1, so they appear fully opaque when shown again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class HideTwoViewsListener extends AnimatorListenerAdapter {
    final ImageView firstView;
    final ImageView secondView;

    public HideTwoViewsListener(ImageView firstView, ImageView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.firstView.setVisibility(4);
        this.firstView.setAlpha(1.0f);
        this.secondView.setVisibility(4);
        this.secondView.setAlpha(1.0f);
    }
}
