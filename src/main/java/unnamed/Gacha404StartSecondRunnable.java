/*
 * Starts the fade animation on the background view when run, by posting it to a handler.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore404;

public class Gacha404StartSecondRunnable implements Runnable 
{

	final GachaAnimationMore404 gachaAnimation;

	public Gacha404StartSecondRunnable(GachaAnimationMore404 gachaanimationmore404)
	{
		super();
		this.gachaAnimation = gachaanimationmore404;
	}

	@Override
	public void run()
	{
		// Uses the same background view that the reveal listener makes opaque for new cards.
		GachaAnimationMore404.getBackgroundView(gachaAnimation).startAnimation(GachaAnimationMore404.getFadeAnimation(gachaAnimation));
		
	}

}
