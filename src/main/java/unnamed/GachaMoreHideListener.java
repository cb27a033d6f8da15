/*
 * Handles the end of a card's outgoing animation. It makes the view that just left invisible and
 * preloads the next card image into it. Parity of the revealed count chooses the view, matching
 * the swap runnable, which increments the count after the animations start.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;
import com.zallador.besteleven.utils.Utils;

public class GachaMoreHideListener
    implements android.view.animation.Animation.AnimationListener
{

    final GachaAnimationMore gachaAnimation;

    public GachaMoreHideListener(GachaAnimationMore gachaanimationmore)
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
        // Visibility 4 is View.INVISIBLE, so the view keeps its layout space while hidden.
        if(GachaAnimationMore.getRevealedCount(gachaAnimation) % 2 == 1)
        {
            GachaAnimationMore.getFirstCardView(gachaAnimation).setVisibility(4);
            // Example: count 1 hides the first view and loads cardImages[2] into it, if 2 is below
            // the exec count and that entry is not null.
            if(GachaAnimationMore.getRevealedCount(gachaAnimation) + 1 < GachaAnimationMore.getExecCount(gachaAnimation) && GachaAnimationMore.getCardImages(gachaAnimation)[GachaAnimationMore.getRevealedCount(gachaAnimation) + 1] != null)
                Utils.displayImage(GachaAnimationMore.getCardImages(gachaAnimation)[GachaAnimationMore.getRevealedCount(gachaAnimation) + 1], GachaAnimationMore.getFirstCardView(gachaAnimation));
        } else
        {
            // Even count: same steps on the second view.
            GachaAnimationMore.getSecondCardView(gachaAnimation).setVisibility(4);
            if(GachaAnimationMore.getRevealedCount(gachaAnimation) + 1 < GachaAnimationMore.getExecCount(gachaAnimation) && GachaAnimationMore.getCardImages(gachaAnimation)[GachaAnimationMore.getRevealedCount(gachaAnimation) + 1] != null)
                Utils.displayImage(GachaAnimationMore.getCardImages(gachaAnimation)[GachaAnimationMore.getRevealedCount(gachaAnimation) + 1], GachaAnimationMore.getSecondCardView(gachaAnimation));
        }
    }

}
