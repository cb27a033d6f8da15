/*
 * Chains the second phase of the encount animation once the first one ends. It slides and fades in
 * the image view and makes the top layout visible. It also builds a fade of the bottom layout and
 * wraps it in a StartFadeRunnable, which is stored on the animation and then posted to its handler
 * 100 ms later.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.zallador.besteleven.inspection.EncountAnimation;

public class EncountAnimationListener implements Animation.AnimationListener {
    final EncountAnimation animation;

    public EncountAnimationListener(final EncountAnimation aAnimation) {
        this.animation = aAnimation;
    }

    @Override
    public void onAnimationStart(Animation aAnimation) {
    }

    @Override
    public void onAnimationRepeat(Animation aAnimation) {
    }

    @Override
    public void onAnimationEnd(Animation aAnimation) {
        // Image entrance: a 250 ms alpha change from 0.2 to 1, combined with the translate built
        // from 0, 0, -0.2, 0 and 400.
        AlphaAnimation alphaAnim = new AlphaAnimation(0.2f, 1.0f);
        alphaAnim.setDuration(250);

        TranslateAnimation translateAnimation = EncountAnimation
                .buildTranslateAnimation(animation, 0.0f, 0.0f, -0.2f, 0.0f,
                        400, 0, null);

        // AnimationSet(true) makes both children use the set's accelerate-decelerate interpolator;
        // the blink-in listener receives the set's events.
        AnimationSet animSet2 = new AnimationSet(true);
        animSet2.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet2.addAnimation(alphaAnim);
        animSet2.addAnimation(translateAnimation);
        animSet2.setAnimationListener(EncountAnimation
                .getBlinkInListener(animation));

        // Bottom-layout fade, alpha 0.2 to 1 over 400 ms, reporting to the blink-out listener.
        AlphaAnimation endAlphaAnim = new AlphaAnimation(0.2f, 1.0f);
        endAlphaAnim.setDuration(400);
        endAlphaAnim.setAnimationListener(EncountAnimation
                .getBlinkOutListener(animation));

        EncountAnimation.getTopLayout(animation).setVisibility(View.VISIBLE);
        EncountAnimation.getImageView(animation).startAnimation(animSet2);

        EncountAnimation.setRunnable(animation, new StartFadeRunnable(this,
                endAlphaAnim));

        // 2 * 50 = 100 ms, so the bottom fade begins while the 250 ms image fade is still running.
        EncountAnimation.getHandler(animation).postDelayed(
                EncountAnimation.getRunnable(animation), 2 * 50);
    }
}
