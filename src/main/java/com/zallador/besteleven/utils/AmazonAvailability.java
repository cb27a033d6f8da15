/*
 * Loads the ADM class by name before touching it, so devices without that library return false
 * rather than failing.
 */
package com.zallador.besteleven.utils;

import android.content.Context;

public class AmazonAvailability {

	/**
	 * True when the device has Amazon Device Messaging, so push goes through Amazon rather than
	 * Google.
	 */
	public static boolean isAvailable(Context context) {
		try {
			Class.forName("com.amazon.device.messaging.ADM");
			return new com.amazon.device.messaging.ADM(context).isSupported();
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
}
