package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;

/**
 * Opens the result screen for the listener's animation once the last card's pause is over.
 */
class GachaMoreFinishRunnable2 implements Runnable
{

	final GachaMoreAnimationEndListener listener;

    GachaMoreFinishRunnable2(GachaMoreAnimationEndListener gachamoreanimationendlistener)
    {
        super();
    	this.listener = gachamoreanimationendlistener;
    }

    @Override
    public void run()
    {
    	GachaAnimationMore.showResult(this.listener.gachaAnimation);
    }

}
