/*
 * Shows the view when its animation starts and removes it with GONE when the animation ends, so
 * the view is visible only while the animation runs.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class HideAfterAnimationListener implements Animation.AnimationListener {

    final View view;

    public HideAfterAnimationListener(final View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(final Animation anim) {
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.view.setVisibility(8);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation anim) {
        this.view.setVisibility(0);
    }
}
