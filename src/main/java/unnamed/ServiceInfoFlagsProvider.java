/*
 * Gets the capabilities of an AccessibilityServiceInfo by passing it to
 * AccessibilityServiceUtils.getServiceCapabilities.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;

public class ServiceInfoFlagsProvider extends AccessibilityFlagsProvider {
    @Override
    public int getCapabilities(AccessibilityServiceInfo asi) {
        return AccessibilityServiceUtils.getServiceCapabilities(asi);
    }
}
