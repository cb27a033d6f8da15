/*
 * Starts the zoom animation on the first card view when run, typically by a handler post.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore404;

public class Gacha404StartFirstRunnable implements Runnable 
{

	final GachaAnimationMore404 gachaAnimation;

	public Gacha404StartFirstRunnable(GachaAnimationMore404 gachaanimationmore404)
	{
		super();
		this.gachaAnimation = gachaanimationmore404;
	}

	@Override
	public void run()
	{
		// The zoom animation object is shared with the swap runnable, which starts it on the
		// second view as well.
		GachaAnimationMore404.getFirstCardView(gachaAnimation).startAnimation(GachaAnimationMore404.getZoomAnimation(gachaAnimation));
	}

}
