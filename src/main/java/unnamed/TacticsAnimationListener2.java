/*
 * Listener on the first phase of the formation or tactics animation. In reverse mode, the end of
 * that phase only plays the completion animation. Otherwise it slides and fades in the overlay
 * image and shows the main layout. It also posts a TacticsStartRunnable, stored on the animation,
 * that fades in the secondary layout 100 ms later.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.zallador.besteleven.inspection.FormationOrTacticsAnimation;

public class TacticsAnimationListener2 implements Animation.AnimationListener {
    final FormationOrTacticsAnimation animation;
    final boolean reverse;

    public TacticsAnimationListener2(final FormationOrTacticsAnimation
            aAnimation, boolean aReverse) {
        this.animation = aAnimation;
        this.reverse = aReverse;
    }

    @Override
    public void onAnimationStart(Animation aAnimation) {
    }

    @Override
    public void onAnimationRepeat(Animation aAnimation) {
    }

    @Override
    public void onAnimationEnd(Animation aAnimation) {
        // Reverse mode returns at once, so none of the views below are touched or scheduled.
        if (reverse) {
        	FormationOrTacticsAnimation.playCompletionAnimationOf(animation);
            return;
        }

        AlphaAnimation alphaAnim = new AlphaAnimation(0.2f, 1.0f);
        alphaAnim.setDuration(250);

        TranslateAnimation translateAnimation = FormationOrTacticsAnimation
                .translateAnimationOf(animation, 0.0f, 0.0f, -0.2f, 0.0f,
                        400, 0, null);

        // AnimationSet(true) applies one accelerate-decelerate interpolator to both the 250 ms
        // fade from 0.2 and the translate built from 0, 0, -0.2, 0 and 400.
        AnimationSet animSet2 = new AnimationSet(true);
        animSet2.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet2.addAnimation(alphaAnim);
        animSet2.addAnimation(translateAnimation);
        animSet2.setAnimationListener(FormationOrTacticsAnimation.fadeListenerOf(animation));

        AlphaAnimation endAlphaAnim = new AlphaAnimation(0.2f, 1.0f);
        endAlphaAnim.setDuration(400);
        endAlphaAnim.setAnimationListener(FormationOrTacticsAnimation
                .endListenerOf(animation));

        FormationOrTacticsAnimation.getMainLayout(animation).setVisibility(View.VISIBLE);
        FormationOrTacticsAnimation.getOverlayImage(animation).startAnimation(
                animSet2);

        FormationOrTacticsAnimation.setNextRunnable(animation, new TacticsStartRunnable(
                this, endAlphaAnim));

        // 2 * 50 = 100 ms, so the secondary fade starts while the overlay set is still playing.
        FormationOrTacticsAnimation.getHandler(animation).postDelayed(
                FormationOrTacticsAnimation.getNextRunnable(animation), 2 * 50);
    }
}
