/*
 * Builds Intents for starting activities. A component intent targets one named activity with the
 * main action and the launcher category, and an action intent carries a given action and category.
 * The launch intent adds new-task flags to the component intent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

/**
 * A simple implementation of the IntentFactory that builds plain Intents.
 */
public class LauncherIntentFactory implements IntentFactory {

	@Override
	public Intent createComponentIntent(ComponentName componentName) {
		Intent launchIntent = new Intent(Intent.ACTION_MAIN);
		launchIntent.setComponent(componentName);
		launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		return launchIntent;
	}

	@Override
	public Intent createActionIntent(String intentAction, String intentCategory) {
		Intent actionIntent = new Intent(intentAction);
		actionIntent.addCategory(intentCategory);
		return actionIntent;
	}

	@Override
	public Intent createLaunchIntent(ComponentName componentName) {
		// Reusing createComponentIntent gives the launch intent the same action, component and
		// category before any flags are added.
		Intent launchIntent = createComponentIntent(componentName);

		// CLEAR_TASK only takes effect together with NEW_TASK, so the activity starts in a task
		// that has been emptied first.
		launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);

		return launchIntent;
	}
}
