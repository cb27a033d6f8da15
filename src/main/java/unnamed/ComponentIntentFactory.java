/*
 * Builds intents for a component name by handing the name to one ComponentIntents helper per kind:
 * component for plain intents and launch for launch intents.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public class ComponentIntentFactory extends LauncherIntentFactory {
    @Override
    public Intent createComponentIntent(ComponentName componentName) {
        return ComponentIntents.component(componentName);
    }

    @Override
    public Intent createLaunchIntent(ComponentName componentName) {
        return ComponentIntents.launch(componentName);
    }
}
