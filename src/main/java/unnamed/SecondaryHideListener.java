/*
 * When an animation ends, sets the activity's secondary overlay INVISIBLE, keeping its layout
 * space; unlike OverlayHideListener, it leaves the input-blocked flag unchanged.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * AnimationListener used in GameMatchAnimationActivity.
 * Hides secondary overlay after animation finishes.
 */
public class SecondaryHideListener extends AnimatorListenerAdapter {
    final GameMatchAnimationActivity activity;

    public SecondaryHideListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        GameMatchAnimationActivity.getSecondaryOverlay(this.activity).setVisibility(View.INVISIBLE);
    }
}
