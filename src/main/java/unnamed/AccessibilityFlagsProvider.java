/*
 * Adapts an AccessibilityServiceInfo to a fixed set of six queries by passing each one to
 * AccessibilityInfoHelper. It overrides methods of NullServiceInfoProvider. The capability value
 * is not read from the info object; it is derived from isEnabled. The interface at the end
 * declares the same six queries, taking the info object as the only argument.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.pm.ResolveInfo;

/**
 * Holds no state, so one instance can serve any number of AccessibilityServiceInfo objects, and
 * calls need no order.
 */
public class AccessibilityFlagsProvider extends NullServiceInfoProvider
{

    public AccessibilityFlagsProvider()
    {
    }

    @Override
    public boolean isEnabled(AccessibilityServiceInfo accessibilityserviceinfo)
    {
        // Reports enabled exactly when the helper says the service can retrieve window content.
        return AccessibilityInfoHelper.isCanRetrieveWindowContent(accessibilityserviceinfo);
    }

    @Override
    public String getId(AccessibilityServiceInfo accessibilityserviceinfo)
    {
        return AccessibilityInfoHelper.getId(accessibilityserviceinfo);
    }

    @Override
    public String getSettingsClassName(AccessibilityServiceInfo accessibilityserviceinfo)
    {
        return AccessibilityInfoHelper.getSettingsActivityName(accessibilityserviceinfo);
    }

    @Override
    public ResolveInfo getResolveInfo(AccessibilityServiceInfo accessibilityserviceinfo)
    {
        return AccessibilityInfoHelper.getResolveInfo(accessibilityserviceinfo);
    }

    @Override
    public String getDescription(AccessibilityServiceInfo accessibilityserviceinfo)
    {
        return AccessibilityInfoHelper.getDescription(accessibilityserviceinfo);
    }

    @Override
    public int getCapabilities(AccessibilityServiceInfo accessibilityserviceinfo)
    {
        // Maps the boolean from isEnabled to an int: true gives 1 and false gives 0. Because
        // isEnabled is called through dispatch, a subclass that overrides isEnabled changes this
        // value too.
        return isEnabled(accessibilityserviceinfo) ? 1 : 0;
    }
}

/**
 * Same six per-info queries as the provider above; every method takes the AccessibilityServiceInfo
 * to inspect.
 */
interface AccessibilityServiceInfoAccessor {

    boolean isEnabled(AccessibilityServiceInfo info);

    String getId(AccessibilityServiceInfo info);

    String getSettingsClassName(AccessibilityServiceInfo info);

    ResolveInfo getResolveInfo(AccessibilityServiceInfo info);

    String getDescription(AccessibilityServiceInfo info);

    int getCapabilities(AccessibilityServiceInfo info);

}
