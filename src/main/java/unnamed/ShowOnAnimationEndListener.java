/*
 * Removes the view with GONE (8) when its animation starts and shows it (0) when the animation
 * ends, the reverse of HideAfterAnimationListener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class ShowOnAnimationEndListener implements Animation.AnimationListener {

    final View view;

    public ShowOnAnimationEndListener(final View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(final Animation anim) {
        this.view.setVisibility(0);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation anim) {
        this.view.setVisibility(8);
    }
}
