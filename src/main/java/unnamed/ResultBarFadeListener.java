/*
 * Listener that takes the coin layout from ScoutAnimation's accessor at the end of an animation
 * and runs the given AlphaAnimation on it. Both the ScoutAnimation and the next animation are
 * fixed at construction.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * After the hint bar has scaled in, fades the coin menu in.
 */
public class ResultBarFadeListener implements Animation.AnimationListener {

    final ScoutAnimation animation;
    final AlphaAnimation next;

    public ResultBarFadeListener(ScoutAnimation a, AlphaAnimation next) {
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
        // Made visible before the fade starts, since an animation on a hidden view is not drawn.
        ScoutAnimation.getCoinLayout(animation).setVisibility(View.VISIBLE);
        ScoutAnimation.getCoinLayout(animation).startAnimation(next);
    }
}
