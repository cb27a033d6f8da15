/*
 * Fills the AccessibilityServiceInfoAccessor role with constant answers. Every method ignores the
 * service info it receives, so passing null is harmless, and callers get no real data back from
 * any query.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.pm.ResolveInfo;

/**
 * Accessor for {@link AccessibilityServiceInfo} that returns default values (false, null, 0) for every query.
 */
public class NullServiceInfoProvider implements AccessibilityServiceInfoAccessor {

    @Override
    public boolean isEnabled(AccessibilityServiceInfo serviceInfo) {
        return false;
    }

    @Override
    public String getId(AccessibilityServiceInfo serviceInfo) {
        return null;
    }

    @Override
    public String getSettingsClassName(AccessibilityServiceInfo serviceInfo) {
        return null;
    }

    @Override
    public ResolveInfo getResolveInfo(AccessibilityServiceInfo serviceInfo) {
        return null;
    }

    @Override
    public String getDescription(AccessibilityServiceInfo serviceInfo) {
        return null;
    }

    @Override
    public int getCapabilities(AccessibilityServiceInfo serviceInfo) {
        // A value of 0 means no capability bits are set.
        return 0;
    }
}
