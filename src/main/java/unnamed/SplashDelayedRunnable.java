/*
 * Starts the splash video with the activity's media player, then clears the loading view
 * background 100 ms later.
 */
package unnamed;

import android.os.Handler;

import com.zallador.besteleven.SplashActivity;

public class SplashDelayedRunnable implements Runnable
{
	final SplashActivity activity;

	public SplashDelayedRunnable(SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		SplashActivity.startVideoPlayback(this.activity, SplashActivity.getMediaPlayer(this.activity));
		// new Handler() binds to the calling thread's Looper, so run must execute on a thread that
		// has one, such as the main thread.
		new Handler().postDelayed(new SplashBackgroundRunnable(this), 100);
	}
}
