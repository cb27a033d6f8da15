/*
 * Handles the end of a card's outgoing animation. It hides the card view that just left and loads
 * the next card's image into that view ahead of its next turn. The counter's parity picks the
 * view. After a swap that started on an even counter, the counter is odd and the first view is the
 * one that animated out; an odd counter therefore hides the first view.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimationMore404;
import com.zallador.besteleven.utils.Utils;

public class Gacha404HideListener
    implements android.view.animation.Animation.AnimationListener
{

    final GachaAnimationMore404 gachaAnimation;

    public Gacha404HideListener(GachaAnimationMore404 gachaanimationmore404)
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
        // Example: counter 3 hides the first view and, if 4 is below the frame count and images[4]
        // is not null, shows images[4] in it.
        if(GachaAnimationMore404.getCounter(gachaAnimation) % 2 == 1)
        {
            GachaAnimationMore404.getFirstCardView(gachaAnimation).setAlpha(0.0F);
            // The bounds check comes first so the array is never indexed past the last frame; a
            // null image leaves the view's old picture in place.
            if(GachaAnimationMore404.getCounter(gachaAnimation) + 1 < GachaAnimationMore404.getFrameCount(gachaAnimation) && GachaAnimationMore404.getImages(gachaAnimation)[GachaAnimationMore404.getCounter(gachaAnimation) + 1] != null)
                Utils.displayImage(GachaAnimationMore404.getImages(gachaAnimation)[GachaAnimationMore404.getCounter(gachaAnimation) + 1], GachaAnimationMore404.getFirstCardView(gachaAnimation));
        } else
        {
            // Even counter: same steps on the second view.
            GachaAnimationMore404.getSecondCardView(gachaAnimation).setAlpha(0.0F);
            if(GachaAnimationMore404.getCounter(gachaAnimation) + 1 < GachaAnimationMore404.getFrameCount(gachaAnimation) && GachaAnimationMore404.getImages(gachaAnimation)[GachaAnimationMore404.getCounter(gachaAnimation) + 1] != null)
                Utils.displayImage(GachaAnimationMore404.getImages(gachaAnimation)[GachaAnimationMore404.getCounter(gachaAnimation) + 1], GachaAnimationMore404.getSecondCardView(gachaAnimation));
        }
    }

}
