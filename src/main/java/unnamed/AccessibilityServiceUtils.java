/*
 * Reads the capability flags bitmask from an accessibility service's info object.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;

class AccessibilityServiceUtils {
	public static int getServiceCapabilities(AccessibilityServiceInfo info) {
		return info.getCapabilities();
	}
}
