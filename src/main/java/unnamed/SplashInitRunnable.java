/*
 * Runnable that calls SplashActivity.startNextActivity for its activity, so the move to the next
 * screen can be posted or delayed.
 */
package unnamed;

import com.zallador.besteleven.SplashActivity;

public class SplashInitRunnable implements Runnable
{
	final SplashActivity activity;

	public SplashInitRunnable(SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		SplashActivity.startNextActivity(this.activity);
	}
}
