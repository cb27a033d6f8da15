/*
 * Runs when the card's scale animation ends: it shows the card, starts its animation set, marks a
 * new card, and schedules the stop runnable.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimation404;
import com.zallador.besteleven.sound.SoundManager;

class Gacha404FlipEndListener implements Animation.AnimationListener {

    final Gacha404StartRunnable outer;

    Gacha404FlipEndListener(Gacha404StartRunnable outer) {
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
        GachaAnimation404.getCardImage(this.outer.animation).setVisibility(View.VISIBLE);
        GachaAnimation404.getCardImage(this.outer.animation).startAnimation(GachaAnimation404.getAnimationSet(this.outer.animation));
        // A new card also gets the level-up view and sound 6 at full volume.
        if (GachaAnimation404.isNewCard(this.outer.animation)) {
            GachaAnimation404.getLevelUpView(this.outer.animation).setVisibility(View.VISIBLE);
            SoundManager.playSound(6, 1.0F);
        }
        // The 200 ms delay counts from now, not from the end of the set, so the stop step can
        // overlap the set.
        GachaAnimation404.getHandler(this.outer.animation).postDelayed(GachaAnimation404.getStopRunnable(this.outer.animation), 200L);
    }
}
