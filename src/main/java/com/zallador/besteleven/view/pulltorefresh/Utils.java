/*
 * Logs a warning under the PullToRefresh tag naming a deprecated attribute and its replacement.
 */
package com.zallador.besteleven.view.pulltorefresh;

import com.zallador.besteleven.utils.LogCS;

public class Utils {

	public static void warnDeprecation(String depreacted, String replacement) {
		LogCS.w("PullToRefresh", "You're using the deprecated " + depreacted
				+ " attr, please switch over to " + replacement);
	}
}
