/*
 * Moves the reveal to the next card by animating the current card view out and scaling the other
 * one in, then incrementing the revealed count. The listeners use the new count's parity to decide
 * which view to show or hide.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;

public class GachaMoreSwapAnimationRunnable implements Runnable 
{

	final GachaAnimationMore gachaAnimation;

	public GachaMoreSwapAnimationRunnable(GachaAnimationMore gachaanimationmore)
	{
		super();
		this.gachaAnimation = gachaanimationmore;
	}

	@Override
	public void run()
	{
		// The two card views take turns: one animates out while the other scales in
		if(GachaAnimationMore.getRevealedCount(gachaAnimation) % 2 == 0)
		{
			GachaAnimationMore.getFirstCardView(gachaAnimation).startAnimation(GachaAnimationMore.getAnimationSet(gachaAnimation));
			GachaAnimationMore.getSecondCardView(gachaAnimation).startAnimation(GachaAnimationMore.getScaleInAnimation(gachaAnimation));
		} else
		{
			GachaAnimationMore.getSecondCardView(gachaAnimation).startAnimation(GachaAnimationMore.getAnimationSet(gachaAnimation));
			GachaAnimationMore.getFirstCardView(gachaAnimation).startAnimation(GachaAnimationMore.getScaleInAnimation(gachaAnimation));
		}
		// The count goes up only after both animations start; the hide and end listeners rely on
		// that.
		GachaAnimationMore.incrementRevealedCount(gachaAnimation);
	}

}
