/*
 * Starts the fade-out animation on the flash view when run.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;

public class GachaMoreStartSecondRunnable implements Runnable 
{

	final GachaAnimationMore gachaAnimation;

	public GachaMoreStartSecondRunnable(GachaAnimationMore gachaanimationmore)
	{
		super();
		this.gachaAnimation = gachaanimationmore;
	}

	@Override
	public void run()
	{
		// This flash view is the one the end listener makes visible for new cards.
		GachaAnimationMore.getFlashView(gachaAnimation).startAnimation(GachaAnimationMore.getFadeOutAnimation(gachaAnimation));
	}

}
