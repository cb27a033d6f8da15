package unnamed;

import com.zallador.besteleven.v2game.AnimationClass;

/**
 * Completes the fade started by ScoutAnimationStartRunnable by making its main layout visible.
 */
class AlphaFinishListener
    implements AnimationClass.OnAnimationFinish
{

    @Override
    public void onFinish()
    {
        startRunnable.mainLayout.setVisibility(0);
    }

    final ScoutAnimationStartRunnable startRunnable;

    AlphaFinishListener(ScoutAnimationStartRunnable runnable)
    {
        startRunnable = runnable;
    }
}
