/*
 * Removes the first surface view from layout when run, through Android's View.GONE (8).
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore404;

public class Gacha404HideFirstRunnable implements Runnable 
{

	final GachaAnimationMore404 gachaAnimation;

	public Gacha404HideFirstRunnable(GachaAnimationMore404 gachaanimationmore404)
	{
		super();
		this.gachaAnimation = gachaanimationmore404;
	}

	@Override
	public void run()
	{
		// Only index 0 of the surface view array is affected.
		GachaAnimationMore404.getSurfaceViews(gachaAnimation)[0].setVisibility(8);
	}

}
