/*
 * Animation listener that acts only at the end. It looks up the result overlay layout in the
 * activity behind the scout animation's context and sets it VISIBLE.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * Keeps the fame-point scout's result overlay shown once it has come in.
 */
public class SecondSetEndListener implements Animation.AnimationListener {

    final ScoutAnimation animation;

    public SecondSetEndListener(ScoutAnimation a) {
        this.animation = a;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    /**
     * The same lookup as ResultSetEndListener; a context that is not an Activity throws
     * ClassCastException.
     */
    @Override
    public void onAnimationEnd(Animation arg0) {
        ((Activity) ScoutAnimation.getContext(animation)).findViewById(R.id.scout_result_overlay_layout).setVisibility(View.VISIBLE);
    }
}
