/*
 * Animation listener that, when the set ends, starts that same animation set again on the card
 * image. Both the image and the set come from GachaAnimation404's static accessors, reached
 * through the start runnable's animation field. The start and repeat callbacks are empty.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimation404;

/**
 * Restarts the card's floating set each time it ends, until the result screen opens.
 */
public class Gacha404SetEndListener implements Animation.AnimationListener {

    /**
     * Gives access to the GachaAnimation404 whose card image and set are restarted.
     */
    final Gacha404StartRunnable outer;

    public Gacha404SetEndListener(Gacha404StartRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // An AnimationSet ignores a repeat count, so the card keeps floating by restarting the set.
        GachaAnimation404.getCardImage(this.outer.animation).startAnimation(GachaAnimation404.getAnimationSet(this.outer.animation));
    }
}
