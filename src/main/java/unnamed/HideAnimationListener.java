/*
 * View animation listener that re-enables the ScoutAnimation's buttons through a static setter
 * when the animation ends. The start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * Once the panel has settled, the end and team buttons may act again.
 */
public class HideAnimationListener implements Animation.AnimationListener {

    /**
     * The scout animation whose buttons are switched back on.
     */
    final ScoutAnimation animation;

    public HideAnimationListener(ScoutAnimation a) {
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
        ScoutAnimation.setButtonsClickable(animation, true);
    }
}
