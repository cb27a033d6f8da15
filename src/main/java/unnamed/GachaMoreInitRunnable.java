/*
 * Starts playback on the animation's third player when run.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;

public class GachaMoreInitRunnable implements Runnable 
{

	final GachaAnimationMore gachaAnimation;

	public GachaMoreInitRunnable(GachaAnimationMore gachaanimationmore)
	{
		super();
		this.gachaAnimation = gachaanimationmore;
	}

	@Override
	public void run()
	{
		// Index 2 assumes the players array has at least three entries.
		GachaAnimationMore.startPlayback(gachaAnimation, GachaAnimationMore.getPlayers(gachaAnimation)[2]);
	}

}
