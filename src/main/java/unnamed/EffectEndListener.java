/*
 * Animation listener bound to one card ImageView. Start and repeat are ignored, and only the end
 * of the effect changes the card.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * Keeps the completed card shown once its effect has played.
 */
public class EffectEndListener implements Animation.AnimationListener {

    final ScoutAnimation animation;
    final ImageView card;

    public EffectEndListener(ScoutAnimation a, ImageView card) {
        this.animation = a;
        this.card = card;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        // Visibility is set only when the animation ends, so the card stays as it was while the
        // effect plays.
        card.setVisibility(View.VISIBLE);
    }
}
