/*
 * Starts the next alpha animation on the same text view when the current one ends.
 * BlinkOutAnimationListener does the same in the other direction, so together the two can loop.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zallador.besteleven.inspection.EncountAnimation;

/**
 * When the blink text has faded in, fades it out again.
 */
public class BlinkInAnimationListener implements Animation.AnimationListener {
    final EncountAnimation animation;
    final TextView textView;
    /**
     * The animation to chain to; startAnimation is called with it on every end.
     */
    final AlphaAnimation next;

    public BlinkInAnimationListener(final EncountAnimation aAnimation, final TextView aTextView, final AlphaAnimation aNext) {
        this.animation = aAnimation;
        this.textView = aTextView;
        this.next = aNext;
    }

    @Override
    public void onAnimationStart(Animation aAnimation) {
    }

    @Override
    public void onAnimationRepeat(Animation aAnimation) {
    }

    @Override
    public void onAnimationEnd(Animation aAnimation) {
        textView.startAnimation(next);
    }
}
