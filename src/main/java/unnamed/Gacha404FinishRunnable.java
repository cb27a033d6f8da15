/*
 * Runs once, after the last card's reveal delay, and tells the owning animation to open the result
 * screen.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore404;

class Gacha404FinishRunnable implements Runnable
{

	final Gacha404AnimationEndListener listener;

    Gacha404FinishRunnable(Gacha404AnimationEndListener gacha404animationendlistener)
    {
        super();
    	this.listener = gacha404animationendlistener;
    }

    @Override
    public void run()
    {
    	// Reaches the animation object through the listener that scheduled this runnable.
    	GachaAnimationMore404.triggerOpenResult(this.listener.gachaAnimation);
    }

}
