/*
 * Interface for building Intents from a component name, or from an action plus a package name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public interface IntentFactory {

    Intent createComponentIntent(ComponentName componentName);

    Intent createActionIntent(String action, String packageName);

    Intent createLaunchIntent(ComponentName componentName);
}
