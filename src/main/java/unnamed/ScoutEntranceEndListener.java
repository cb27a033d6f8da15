/*
 * When the scout entrance animation ends, builds and starts the detail stage. The background image
 * runs a set made of a 0.2-to-1 fade (250 ms) and a translate animation from
 * createTranslateAnimation, with the scout animation's hide listener attached. The detail layout
 * fades in 100 ms later through a posted runnable that carries the show listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.zallador.besteleven.inspection.ScoutAnimation;

public class ScoutEntranceEndListener implements Animation.AnimationListener {

    final ScoutAnimation animation;

    public ScoutEntranceEndListener(ScoutAnimation a) {
        this.animation = a;
    }

    @Override
    public void onAnimationStart(Animation arg0) {

    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        // here go details animations
        AlphaAnimation mainStartAlpha = new AlphaAnimation(0.2f, 1f);
        mainStartAlpha.setDuration(250);

        TranslateAnimation mainAnimation = ScoutAnimation.createTranslateAnimation(animation, 0, 0, -0.2f, 0, 400, 0, null);

        AnimationSet mainSet = new AnimationSet(true);
        // AnimationSet(true) makes this accelerate-decelerate interpolator apply to both child
        // animations instead of their own.
        mainSet.setInterpolator(new AccelerateDecelerateInterpolator());
        mainSet.addAnimation(mainStartAlpha);
        mainSet.addAnimation(mainAnimation);
        mainSet.setAnimationListener(ScoutAnimation.createHideListener(animation));

        AlphaAnimation detailAnimation = new AlphaAnimation(0.2f, 1f);
        detailAnimation.setDuration(400);
        detailAnimation.setAnimationListener(ScoutAnimation.createShowListener(animation));

        ScoutAnimation.getMainLayout(animation).setVisibility(View.VISIBLE);
        ScoutAnimation.getBackgroundImage(animation).startAnimation(mainSet);
        // The runnable is stored on the scout animation before it is posted, because the next line
        // reads it back through getPendingRunnable; the stored instance and the posted one are
        // therefore the same.
        ScoutAnimation.setPendingRunnable(animation, new ScoutStartAlphaRunnable(this, detailAnimation));
        ScoutAnimation.getHandler(animation).postDelayed(ScoutAnimation.getPendingRunnable(animation), 100);
    }
}
