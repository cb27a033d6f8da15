/*
 * Links two steps of the scout animation: when the card's growth ends, the success layout is made
 * visible and given the next fade animation, which was passed in at construction.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * After the result card has grown in, fades the success layout in.
 */
public class FadeInListener implements Animation.AnimationListener {

    final ScoutAnimation animation;
    final AlphaAnimation next;

    public FadeInListener(ScoutAnimation a, AlphaAnimation next) {
        this.animation = a;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        // The layout is made visible before the fade starts, so it does not stay hidden while the
        // alpha animation runs.
        ScoutAnimation.getSuccessLayout(animation).setVisibility(View.VISIBLE);
        ScoutAnimation.getSuccessLayout(animation).startAnimation(next);
    }
}
