/*
 * Advances the reveal to the next card by animating the current card view out and zooming the
 * other one in, then counting the step. Both listeners read the counter, so the increment after
 * the animations start is what flips the parity they see.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore404;

public class Gacha404SwapAnimationRunnable implements Runnable 
{

	final GachaAnimationMore404 gachaAnimation;

	public Gacha404SwapAnimationRunnable(GachaAnimationMore404 gachaanimationmore404)
	{
		super();
		this.gachaAnimation = gachaanimationmore404;
	}

	@Override
	public void run()
	{
		// The two card views take turns: one animates out while the other zooms in
		if(GachaAnimationMore404.getCounter(gachaAnimation) % 2 == 0)
		{
			GachaAnimationMore404.getFirstCardView(gachaAnimation).startAnimation(GachaAnimationMore404.getCardAnimationSet(gachaAnimation));
			GachaAnimationMore404.getSecondCardView(gachaAnimation).startAnimation(GachaAnimationMore404.getZoomAnimation(gachaAnimation));
		} else
		{
			GachaAnimationMore404.getSecondCardView(gachaAnimation).startAnimation(GachaAnimationMore404.getCardAnimationSet(gachaAnimation));
			GachaAnimationMore404.getFirstCardView(gachaAnimation).startAnimation(GachaAnimationMore404.getZoomAnimation(gachaAnimation));
		}
		// Increments after both animations start, so the end and hide listeners see the new
		// counter value.
		GachaAnimationMore404.getAndIncrementCounter(gachaAnimation);
	}

}
