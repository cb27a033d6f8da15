/*
 * Closes a loop on the gacha card: each end of the set starts the same set again, while start and
 * repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimation;

/**
 * Restarts the card's floating set each time it ends, until the result screen opens.
 */
public class AnimationSetListener implements Animation.AnimationListener {

    /**
     * The GachaAnimation whose card image and animation set are read through its static accessors
     * on every end.
     */
    final GachaAnimation animation;

    public AnimationSetListener(GachaAnimation animation) {
        this.animation = animation;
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
        GachaAnimation.getCardImage(this.animation).startAnimation(GachaAnimation.getAnimationSet(this.animation));
    }
}
