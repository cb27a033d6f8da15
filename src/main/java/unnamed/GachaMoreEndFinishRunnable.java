/*
 * Runnable that passes the listener's gachaAnimation to the static GachaAnimationMore.showResult
 * when it runs.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;

/**
 * Opens the result screen for the listener's animation once the last card's pause is over.
 */
class GachaMoreEndFinishRunnable implements Runnable
{

	/**
	 * Read when run, not when built, so it uses whatever gachaAnimation the listener holds at that
	 * moment.
	 */
	final GachaMoreAnimationEndListener listener;

    GachaMoreEndFinishRunnable(GachaMoreAnimationEndListener gachamoreanimationendlistener)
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
