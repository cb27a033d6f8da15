/*
 * Passes each log level straight to android.util.Log with the same tag and message, so all of the
 * game's logging goes through this one class.
 */
package com.zallador.besteleven.utils;

import android.util.Log;

/**
 * The game's log calls, passed on to android.util.Log.
 */
public class LogCS {

	public static void v(String tag, String msg) {
		Log.v(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void wtf(String tag, String msg) {
		Log.wtf(tag, msg);
	}
}
