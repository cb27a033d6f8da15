/*
 * When an animation ends, starts the card's animation set, marks a new card with the level-up
 * view, its animation and sound 6, then posts the slide task 200 ms later.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimation;
import com.zallador.besteleven.sound.SoundManager;

public class GachaAnimationEndListener implements Animation.AnimationListener {

    final GachaAnimation animation;

    public GachaAnimationEndListener(GachaAnimation animation) {
        this.animation = animation;
    }


    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // Unlike GachaFlipEndListener, this does not change the card image's visibility, so the
        // card keeps whatever visibility it already has.
        GachaAnimation.getCardImage(this.animation).startAnimation(GachaAnimation.getAnimationSet(this.animation));
        if (GachaAnimation.isNewCard(this.animation)) {
            GachaAnimation.getLevelUpView(this.animation).setVisibility(View.VISIBLE);
            GachaAnimation.getLevelUpAnimation(this.animation).start();
            SoundManager.playSound(6, 1.0f);
        }
        GachaAnimation.getHandler(this.animation).postDelayed(GachaAnimation.getSlideTask(this.animation), 200L);
    }
}
