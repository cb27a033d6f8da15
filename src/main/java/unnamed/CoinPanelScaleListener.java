/*
 * Chains the coin panel's fade-in to the end of the hint's scale animation.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * After the hint has scaled, fades the coin panel in.
 */
public class CoinPanelScaleListener implements Animation.AnimationListener {

    final ScoutAnimation animation;
    final AlphaAnimation next;

    public CoinPanelScaleListener(ScoutAnimation a, AlphaAnimation next) {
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
        // The layout is made visible before the fade starts, so the fade-in is drawn; a view that
        // is not visible would not show it.
        ScoutAnimation.getCoinPanelLayout(animation).setVisibility(View.VISIBLE);
        ScoutAnimation.getCoinPanelLayout(animation).startAnimation(next);
    }
}
