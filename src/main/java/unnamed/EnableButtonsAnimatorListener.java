/*
 * Turns the title screen's slider overlay back on for input when an animator ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.TitleActivity;

public class EnableButtonsAnimatorListener extends AnimatorListenerAdapter {

    final TitleActivity activity;

    public EnableButtonsAnimatorListener(final TitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        // Both flags are set because a view can be enabled and still not accept clicks.
        TitleActivity.getSliderOverlay(this.activity).setEnabled(true);
        TitleActivity.getSliderOverlay(this.activity).setClickable(true);
        // The superclass method is empty in AnimatorListenerAdapter, so this call does nothing
        // more.
        super.onAnimationEnd(animator);
    }
}
