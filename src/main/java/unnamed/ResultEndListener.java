/*
 * End-of-animation hook that passes the UseScout captured at construction to
 * ScoutAnimation.fadeOutProgress. The later steps therefore get the result this animation was
 * started for, whatever has changed since.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.api.model.UseScout;
import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * Once the result bar is in, fades the progress out and goes on to the result.
 */
public class ResultEndListener implements Animation.AnimationListener {

    final ScoutAnimation animation;
    final UseScout scout;

    public ResultEndListener(ScoutAnimation a, UseScout scout) {
        this.animation = a;
        this.scout = scout;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        ScoutAnimation.fadeOutProgress(animation, scout);
    }
}
