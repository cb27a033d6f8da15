package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.pm.ResolveInfo;

/**
 * Has one accessor per AccessibilityServiceInfo property. getCapabilities returns the int
 * capability flags.
 */
public interface AccessibilityFlagsProvider {

    boolean isEnabled(AccessibilityServiceInfo info);

    String getId(AccessibilityServiceInfo info);

    String getSettingsClassName(AccessibilityServiceInfo info);

    ResolveInfo getResolveInfo(AccessibilityServiceInfo info);

    String getDescription(AccessibilityServiceInfo info);

    int getCapabilities(AccessibilityServiceInfo info);

}
