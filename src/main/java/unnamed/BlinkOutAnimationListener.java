/*
 * Starts the next alpha animation on the same text view when the current one ends; paired with
 * BlinkInAnimationListener, this keeps the text alternating.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zallador.besteleven.inspection.EncountAnimation;

/**
 * When the blink text has faded out, fades it in again, so the blink repeats.
 */
public class BlinkOutAnimationListener implements Animation.AnimationListener {
    final EncountAnimation animation;
    final TextView textView;
    /**
     * The animation to chain to; it is started on every end, so it must not be null.
     */
    final AlphaAnimation next;

    public BlinkOutAnimationListener(final EncountAnimation aAnimation, final TextView aTextView, final AlphaAnimation aNext) {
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
