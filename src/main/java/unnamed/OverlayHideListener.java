/*
 * When an animation ends, sets the activity's overlay view INVISIBLE, so it keeps its layout
 * space, and then lifts the input block, so input is allowed again only after the overlay is
 * hidden.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * AnimationListener used in GameMatchAnimationActivity.
 * Hides overlay view after animation finishes.
 */
public class OverlayHideListener extends AnimatorListenerAdapter {
    final GameMatchAnimationActivity activity;

    public OverlayHideListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        GameMatchAnimationActivity.getOverlayView(this.activity).setVisibility(View.INVISIBLE);
        GameMatchAnimationActivity.setInputBlocked(this.activity, false);
    }
}
