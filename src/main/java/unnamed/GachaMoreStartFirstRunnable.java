/*
 * Starts the scale-in animation on the first card view when run.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;

public class GachaMoreStartFirstRunnable implements Runnable 
{

	final GachaAnimationMore gachaAnimation;

	public GachaMoreStartFirstRunnable(GachaAnimationMore gachaanimationmore)
	{
		super();
		this.gachaAnimation = gachaanimationmore;
	}

	@Override
	public void run()
	{
		// Does the same as the restart runnable; the two differ only in where each is posted.
		GachaAnimationMore.getFirstCardView(gachaAnimation).startAnimation(GachaAnimationMore.getScaleInAnimation(gachaAnimation));
	}

}
