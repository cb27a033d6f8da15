/*
 * An Animator listener that clears the gacha activity's click-animation flag once the animation
 * stops.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.gacha.GachaActivity;

/**
 * When the titles have moved, later page changes by swipe cycle the titles again.
 */
public class TitleAnimationAdapter extends AnimatorListenerAdapter {

    private final GachaActivity activity;

    public TitleAnimationAdapter(GachaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator calls onAnimationEnd after a cancel as well, so the flag is cleared even when
        // the animation is cut short.
        GachaActivity.setAnimatingFromClick(this.activity, false);
    }
}
