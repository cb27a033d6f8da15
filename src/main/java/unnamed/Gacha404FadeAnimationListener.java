/*
 * Animation listener that acts only when the animation ends: it takes the background view of the
 * held GachaAnimationMore404 through that class's static accessor and sets its alpha to 0. The
 * start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimationMore404;

/**
 * Leaves the flash view transparent once its fade-out ends.
 */
public class Gacha404FadeAnimationListener implements Animation.AnimationListener {

    /**
     * The owning animation, read only when the fade ends to look up its background view.
     */
    final GachaAnimationMore404 more;

    public Gacha404FadeAnimationListener(GachaAnimationMore404 more) {
        this.more = more;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The flash view is kept VISIBLE at alpha 0, so the fade-out ends by setting alpha 0.
        GachaAnimationMore404.getBackgroundView(this.more).setAlpha(0f);
    }
}
