/*
 * Replays the scale-in animation on the first card view when run.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;

public class GachaMoreRestartFirstRunnable implements Runnable 
{

	final GachaAnimationMore gachaAnimation;

	public GachaMoreRestartFirstRunnable(GachaAnimationMore gachaanimationmore)
	{
		super();
		this.gachaAnimation = gachaanimationmore;
	}

	@Override
	public void run()
	{
		// Starts the same shared scale-in animation that the swap runnable applies to whichever
		// view is coming in.
		GachaAnimationMore.getFirstCardView(gachaAnimation).startAnimation(GachaAnimationMore.getScaleInAnimation(gachaAnimation));
	}

}
