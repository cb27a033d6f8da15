/*
 * Uncaught-exception handler for the banner wall activity. It logs the throwable, posts an error
 * toast to the UI thread, then finishes the activity.
 */
package unnamed;

import jp.noahapps.sdk.NoahBannerWallActivity;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	final NoahBannerWallActivity activity;

	public CrashHandler(NoahBannerWallActivity activity) {
		this.activity = activity;
	}


	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		NoahLogger.e(false, e.getMessage(), e);
		activity.runOnUiThread(new ErrorToastRunnable(this));
		activity.finish();
	}
}
