/*
 * Finishes one card reveal in the card gacha animation and schedules the next step. Parity of the
 * revealed count picks which card view to make visible. A card flagged new gets a flash, a sound
 * and a longer pause. Then the show-card runnable is posted, or after the final card a
 * GachaMoreEndFinishRunnable is posted. The count itself is only advanced by the swap runnable.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;
import com.zallador.besteleven.sound.SoundManager;

public class GachaMoreAnimationEndListener
    implements android.view.animation.Animation.AnimationListener
{

    final GachaAnimationMore gachaAnimation;

    public GachaMoreAnimationEndListener(GachaAnimationMore gachaanimationmore)
    {
        super();
        this.gachaAnimation = gachaanimationmore;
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
        // Visibility 0 is Android's View.VISIBLE; an even count shows the first view and an odd
        // count the second.
        if(GachaAnimationMore.getRevealedCount(gachaAnimation) % 2 == 0)
            GachaAnimationMore.getFirstCardView(gachaAnimation).setVisibility(0);
        else
            GachaAnimationMore.getSecondCardView(gachaAnimation).setVisibility(0);
        // Pause in milliseconds before the next card; 900 when the card is new.
        int delay = 300;
        // New cards get a flash effect, a sound and a longer pause before the next one
        if(GachaAnimationMore.getNewCardFlags(gachaAnimation)[GachaAnimationMore.getRevealedCount(gachaAnimation)])
        {
            GachaAnimationMore.getFlashView(gachaAnimation).setVisibility(0);
            GachaAnimationMore.getFlashAnimation(gachaAnimation).stop();
            GachaAnimationMore.getFlashAnimation(gachaAnimation).start();
            // Ends the flash 400 ms after it starts.
            GachaAnimationMore.getAnimationHandler(gachaAnimation).postDelayed(GachaAnimationMore.getEndFlashRunnable(gachaAnimation), 400L);
            delay = 900;
            SoundManager.playSound(6, 1.0F);
        }
        // Continues while count + 1 is below the exec count. Example: with exec count 5, count 3
        // posts the next card, and count 4 ends with a 2000 ms wait.
        if(GachaAnimationMore.getRevealedCount(gachaAnimation) + 1 < GachaAnimationMore.getExecCount(gachaAnimation))
            GachaAnimationMore.getAnimationHandler(gachaAnimation).postDelayed(GachaAnimationMore.getShowCardRunnable(gachaAnimation), delay);
        else
            (new Handler()).postDelayed(new GachaMoreEndFinishRunnable(this), 2000L);
        
    }

}
