/*
 * Thin static wrappers over Intent.makeMainActivity and Intent.makeRestartActivityTask.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

/**
 * The platform's main-activity intents for a component.
 */
class ComponentIntents {

    public static Intent component(ComponentName componentName) {
        return Intent.makeMainActivity(componentName);
    }

    public static Intent launch(ComponentName componentName) {
        // Unlike makeMainActivity, this sets flags that start a new task and clear the existing
        // one.
        return Intent.makeRestartActivityTask(componentName);
    }
}
