/*
 * When a scale animation ends, hides the scout animation's detail, background and main layouts and
 * starts the result scale on the result layout. Each stage is started by the previous stage's end
 * callback.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zallador.besteleven.inspection.ScoutAnimation;

public class ScaleEndListener
    implements android.view.animation.Animation.AnimationListener
{

    public ScaleEndListener(ScoutAnimation animation, ScaleAnimation scaleAnimation)
    {
        insAnimation = animation;
        resultAnimation = scaleAnimation;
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
        // Visibility 4 is View.INVISIBLE, so these layouts keep their space in the layout instead
        // of collapsing.
        ScoutAnimation.getDetailLayout(insAnimation).setVisibility(4);
        ScoutAnimation.getBackgroundImage(insAnimation).setVisibility(4);
        ScoutAnimation.getMainLayout(insAnimation).setVisibility(4);
        // The result animation starts only after the three layouts are hidden.
        ScoutAnimation.getResultLayout(insAnimation).startAnimation(resultAnimation);
    }

    final ScaleAnimation resultAnimation;
    final ScoutAnimation insAnimation;
}
