/*
 * First stage of a two-stage finish. It hides the coin panel and fades in the coin layout; its
 * ScoutShowFinishListener then plays the result sequence using the response and slot kept here.
 */
package unnamed;

import com.zallador.besteleven.api.model.UseScout;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.v2game.AnimationClass;

public class ScoutSequenceFinishHandler
    implements AnimationClass.OnAnimationFinish
{

    public ScoutSequenceFinishHandler(ScoutAnimation animation, AnimationClass animClass, UseScout scout, int slotIndex)
    {
        scoutAnimation = animation;
        animationClass = animClass;
        response = scout;
        slot = slotIndex;
    }

    @Override
    public void onFinish()
    {
        ScoutAnimation.getCoinPanelLayout(scoutAnimation).setVisibility(4);
        // Passing this handler lets the follow-up listener read scoutAnimation, response and slot
        // from its package-visible fields.
        animationClass.alphaAnimation(ScoutAnimation.getCoinLayout(scoutAnimation), 0.0F, 1F, 200, new ScoutShowFinishListener(this));
    }

    final ScoutAnimation scoutAnimation;
    final AnimationClass animationClass;
    final UseScout response;
    final int slot;
}
