/*
 * Drives the multi-card reveal one card at a time: when a card's animation ends it shows that
 * card, flashes a new card, then posts the next reveal or, after the last card, the result screen.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;
import com.zallador.besteleven.sound.SoundManager;

public class GachaMoreLoopListener implements Animation.AnimationListener {

    final GachaAnimationMore more;

    public GachaMoreLoopListener(GachaAnimationMore more) {
        this.more = more;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // Even counts use the first view and odd counts use the second, so the two views
        // alternate.
        if (GachaAnimationMore.getRevealedCount(this.more) % 2 == 0) {
            GachaAnimationMore.getFirstCardView(this.more).setVisibility(View.VISIBLE);
        }
        else {
            GachaAnimationMore.getSecondCardView(this.more).setVisibility(View.VISIBLE);
        }
        // A new card delays the next reveal to 900 ms instead of the usual 300 ms.
        int revealDelay = 300;
        if (GachaAnimationMore.getNewCardFlags(this.more)[GachaAnimationMore.getRevealedCount(this.more)]) {
            GachaAnimationMore.getFlashView(this.more).setVisibility(View.VISIBLE);
            GachaAnimationMore.getFlashAnimation(this.more).stop();
            GachaAnimationMore.getFlashAnimation(this.more).start();
            SoundManager.playSound(6, 1.0f);
            GachaAnimationMore.getAnimationHandler(this.more).postDelayed(GachaAnimationMore.getEndFlashRunnable(this.more), 400L);
            revealDelay = 900;
        }
        // With an exec count of 10, counts 0 to 8 post the next reveal and count 9 ends the loop.
        if (GachaAnimationMore.getRevealedCount(this.more) +1 < GachaAnimationMore.getExecCount(this.more)) {
            GachaAnimationMore.getAnimationHandler(this.more).postDelayed(GachaAnimationMore.getShowCardRunnable(this.more), (long)revealDelay);
        }
        else {
            new Handler().postDelayed(new GachaMoreFinishRunnable(this), 2000L);
        }
    }
}
