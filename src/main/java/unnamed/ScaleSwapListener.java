/*
 * When a scale animation ends, swaps the result layout for the info layout and starts the next
 * scale on the hint layout. Like ScaleEndListener, it continues the chain from an end callback.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zallador.besteleven.inspection.ScoutAnimation;

public class ScaleSwapListener
    implements android.view.animation.Animation.AnimationListener
{

    public ScaleSwapListener(ScoutAnimation animation, ScaleAnimation nextAnimation)
    {
        insAnimation = animation;
        scaleAnimation = nextAnimation;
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
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the info layout takes the result layout's
        // place before the hint scale begins.
        ScoutAnimation.getResultLayout(insAnimation).setVisibility(4);
        ScoutAnimation.getInfoLayout(insAnimation).setVisibility(0);
        ScoutAnimation.getHintLayout(insAnimation).startAnimation(scaleAnimation);
    }

    final ScaleAnimation scaleAnimation;
    final ScoutAnimation insAnimation;
}
