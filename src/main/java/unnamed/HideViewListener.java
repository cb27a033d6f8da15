/*
 * When an animation ends, this makes the single stored image INVISIBLE (4) and resets its alpha to
 * 1 so it can be shown again opaque.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class HideViewListener extends AnimatorListenerAdapter {
    final ImageView view;

    public HideViewListener(ImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.view.setVisibility(4);
        this.view.setAlpha(1.0f);
    }
}
