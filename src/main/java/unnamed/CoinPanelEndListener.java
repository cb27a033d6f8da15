/*
 * Clears the scout animation's busy flag when the coin panel's animation ends.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * The coin panel is shown: its pay button may now send a request.
 */
public class CoinPanelEndListener implements Animation.AnimationListener {

    final ScoutAnimation animation;

    public CoinPanelEndListener(ScoutAnimation a) {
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
        // Start and repeat are ignored, so this listener changes the flag only at the end.
        ScoutAnimation.setBusy(animation, false);
    }
}
