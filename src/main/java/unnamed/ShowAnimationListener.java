/*
 * Animation callback that makes the detail layout of the given ScoutAnimation visible when the
 * animation ends, while start and repeat events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * Keeps the scout card detail shown once it has faded in.
 */
public class ShowAnimationListener implements Animation.AnimationListener {

    /**
     * The ScoutAnimation whose detail layout is looked up through its static getter only at end
     * time.
     */
    final ScoutAnimation animation;

    public ShowAnimationListener(ScoutAnimation a) {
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
        ScoutAnimation.getDetailLayout(animation).setVisibility(View.VISIBLE);
    }
}
