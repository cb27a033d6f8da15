/*
 * Wraps android.util.Log under the tag NoahSDK. Each level has a one-argument form that uses
 * Noah.isDebugMode() and a form that takes an explicit flag, and nothing is logged when the flag
 * is false.
 */
package unnamed;

import android.util.Log;

import jp.noahapps.sdk.Noah;

/**
 * SDK Internal logger. You can see logs when NoahSDK.debug mode set On.
 */
public class NoahLogger {

	public static void d(String msg) {
		d(Noah.isDebugMode(), msg);
	}

	/**
	 * Calls that pass a literal false, as many in this package do, never log.
	 */
	public static void d(boolean debugMode, String msg) {
		if (debugMode) {
			Log.d("NoahSDK", msg);
		}
	}

	public static void e(String msg) {
		e(Noah.isDebugMode(), msg);
	}

	public static void e(boolean debugMode, String msg) {
		if (debugMode) {
			Log.e("NoahSDK", msg);
		}
	}

	public static void e(boolean debugMode, String msg, Throwable tr) {
		if (debugMode) {
			Log.e("NoahSDK", msg, tr);
		}
	}

	public static void i(String msg) {
		i(Noah.isDebugMode(), msg);
	}

	public static void i(boolean debugMode, String msg) {
		if (debugMode) {
			Log.i("NoahSDK", msg);
		}
	}

	public static void v(String msg) {
		v(Noah.isDebugMode(), msg);
	}

	public static void v(boolean debugMode, String msg) {
		if (debugMode) {
			Log.v("NoahSDK", msg);
		}
	}

	public static void w(String msg) {
		w(Noah.isDebugMode(), msg);
	}

	public static void w(boolean debugMode, String msg) {
		if (debugMode) {
			Log.w("NoahSDK", msg);
		}
	}

}
