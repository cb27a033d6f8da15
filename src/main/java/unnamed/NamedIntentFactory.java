/*
 * Adds action intents, which NameIntents.action builds from an action and an argument, to the
 * component intent factory.
 */
package unnamed;

import android.content.Intent;

public class NamedIntentFactory extends ComponentIntentFactory {
    @Override
    public Intent createActionIntent(String action, String argument) {
        return NameIntents.action(action, argument);
    }
}
