/*
 * Runnable that calls SplashActivity.startNextActivity for its activity, so the next screen can be
 * launched from a posted or delayed task.
 */
package unnamed;

import com.zallador.besteleven.SplashActivity;

public class SplashLaunchRunnable implements Runnable
{
	final SplashActivity activity;

	public SplashLaunchRunnable(SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		SplashActivity.startNextActivity(this.activity);
	}
}
