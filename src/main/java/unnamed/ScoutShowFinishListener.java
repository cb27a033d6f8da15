/*
 * Second stage after the coin fade started by ScoutSequenceFinishHandler. It makes the coin layout
 * visible and plays the result sequence for that handler's response and slot.
 */
package unnamed;

import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.v2game.AnimationClass;

class ScoutShowFinishListener
    implements AnimationClass.OnAnimationFinish
{

    @Override
    public void onFinish()
    {
        // Sets the layout visible explicitly once the fade has finished.
        ScoutAnimation.getCoinLayout(handler.scoutAnimation).setVisibility(0);
        ScoutAnimation.playResultSequence(handler.scoutAnimation, handler.response, handler.slot);
    }

    final ScoutSequenceFinishHandler handler;

    ScoutShowFinishListener(ScoutSequenceFinishHandler finishHandler)
    {
        handler = finishHandler;
    }
}
