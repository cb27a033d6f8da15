/*
 * Makes the repeat button clickable again when the coin panel's hide animation ends.
 */
package unnamed;

import android.app.Activity;
import android.view.animation.Animation;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * The coin panel is closed: the repeat button may open it again.
 */
public class CoinPanelHideEndListener implements Animation.AnimationListener {

    final ScoutAnimation animation;

    public CoinPanelHideEndListener(ScoutAnimation a) {
        this.animation = a;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    /**
     * The scout context is cast to Activity to find the button, so the animation must be built on
     * an Activity context; any other context throws ClassCastException.
     */
    @Override
    public void onAnimationEnd(Animation arg0) {
        ((Activity) ScoutAnimation.getContext(animation)).findViewById(R.id.scout_btn_repeat).setClickable(true);
    }
}
