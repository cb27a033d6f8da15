package unnamed;

import com.zallador.besteleven.v2game.AnimationClass;

/**
 * Completes the fade started by AnimationStartRunnable2 by making its main layout visible.
 */
class AlphaFinishListener
    implements AnimationClass.OnAnimationFinish
{

    @Override
    public void onFinish()
    {
        startRunnable.mainLayout.setVisibility(0);
    }

    final AnimationStartRunnable2 startRunnable;

    AlphaFinishListener(AnimationStartRunnable2 runnable)
    {
        startRunnable = runnable;
    }
}
