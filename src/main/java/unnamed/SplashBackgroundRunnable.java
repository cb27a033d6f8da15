/*
 * Posted by SplashDelayedRunnable 100 ms after video playback starts; it makes SplashActivity's
 * loading view background transparent.
 */
package unnamed;

import android.graphics.Color;

import com.zallador.besteleven.SplashActivity;

class SplashBackgroundRunnable implements Runnable
{
	final SplashDelayedRunnable parent;

	SplashBackgroundRunnable(SplashDelayedRunnable parent)
	{
		this.parent = parent;
	}

	@Override
	public void run()
	{
		SplashActivity.getLoadingView(this.parent.activity).setBackgroundColor(Color.TRANSPARENT);
	}
}
