/*
 * Animation listener that clears the ScoutAnimation busy flag through its static setter when the
 * build-up ends. Start and repeat do nothing, so the flag stays set while the animation runs.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * Ends the scout card build-up: the result buttons may act again.
 */
public class EndAnimationListener implements Animation.AnimationListener {

    final ScoutAnimation animation;

    public EndAnimationListener(ScoutAnimation a) {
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
        ScoutAnimation.setBusy(animation, false);
    }
}
