/*
 * Shows resource text 11 as a short toast in the crash handler's activity. CrashHandler posts it
 * to the UI thread.
 */
package unnamed;

import android.widget.Toast;

class ErrorToastRunnable implements Runnable {
	final CrashHandler crashHandler;

	ErrorToastRunnable(CrashHandler crashHandler) {
		this.crashHandler = crashHandler;
	}


	@Override
	public void run() {
		Toast.makeText(crashHandler.activity, NoahResourceManager.getInstance(crashHandler.activity).getText(11),
				Toast.LENGTH_SHORT).show();
	}
}
