/*
 * Finishes one card reveal in the multi-card gacha animation and schedules what comes next. It
 * reads the shared counter on GachaAnimationMore404 but never changes it; the swap runnable
 * increments it. The counter's parity picks which of the two card views to show. If the card is
 * flagged new, it plays a flash, a sound and a longer pause. Then it posts the next result task,
 * or after the last frame it posts Gacha404FinishRunnable.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimationMore404;
import com.zallador.besteleven.sound.SoundManager;

public class Gacha404AnimationEndListener
    implements android.view.animation.Animation.AnimationListener
{

    final GachaAnimationMore404 gachaAnimation;

    public Gacha404AnimationEndListener(GachaAnimationMore404 gachaanimationmore404)
    {
        super();
        this.gachaAnimation = gachaanimationmore404;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // Even counter makes the first card view fully opaque and odd makes the second, matching
        // the view the swap runnable zoomed in.
        if(GachaAnimationMore404.getCounter(gachaAnimation) % 2 == 0)
            GachaAnimationMore404.getFirstCardView(gachaAnimation).setAlpha(1.0F);
        else
            GachaAnimationMore404.getSecondCardView(gachaAnimation).setAlpha(1.0F);
        // Default pause before the next card, in milliseconds; a new card raises it to 900.
        int delay = 300;
        // New cards get a flash effect, a sound and a longer pause before the next one
        if(GachaAnimationMore404.getNewFlags(gachaAnimation)[GachaAnimationMore404.getCounter(gachaAnimation)])
        {
            GachaAnimationMore404.getBackgroundView(gachaAnimation).setAlpha(1.0F);
            GachaAnimationMore404.getFrameAnimation(gachaAnimation).stop();
            GachaAnimationMore404.getFrameAnimation(gachaAnimation).start();
            // The hide task runs 400 ms later, so the flash shows only briefly.
            GachaAnimationMore404.getHandler(gachaAnimation).postDelayed(GachaAnimationMore404.getHideTask(gachaAnimation), 400L);
            delay = 900;
            SoundManager.playSound(6, 1.0F);
        }
        // Continues while counter + 1 is below the frame count. Example: with 10 frames, counter 8
        // posts the next result task, and counter 9 ends the sequence.
        if(GachaAnimationMore404.getCounter(gachaAnimation) + 1 < GachaAnimationMore404.getFrameCount(gachaAnimation))
            GachaAnimationMore404.getHandler(gachaAnimation).postDelayed(GachaAnimationMore404.getResultTask(gachaAnimation), delay);
        else
            (new Handler()).postDelayed(new Gacha404FinishRunnable(this), 2000L);
    }

}
