/*
 * Runs when the card's scale animation ends: it makes the card visible, starts its animation set,
 * marks a new card with the level-up view, its animation and sound, and posts the slide task.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimation;
import com.zallador.besteleven.sound.SoundManager;

class GachaFlipEndListener implements Animation.AnimationListener {

    final GachaStartRunnable outer;

    GachaFlipEndListener(GachaStartRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // The card is made visible before its set starts so the set plays on a shown view.
        GachaAnimation.getCardImage(this.outer.animation).setVisibility(View.VISIBLE);
        GachaAnimation.getCardImage(this.outer.animation).startAnimation(GachaAnimation.getAnimationSet(this.outer.animation));
        if (GachaAnimation.isNewCard(this.outer.animation)) {
            GachaAnimation.getLevelUpView(this.outer.animation).setVisibility(View.VISIBLE);
            GachaAnimation.getLevelUpAnimation(this.outer.animation).start();
            SoundManager.playSound(6, 1.0F);
        }
        // The 200 ms delay is counted from when the set starts, not from when it ends.
        GachaAnimation.getHandler(this.outer.animation).postDelayed(GachaAnimation.getSlideTask(this.outer.animation), 200L);
    }
}
