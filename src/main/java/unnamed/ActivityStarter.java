/*
 * Forwards an array of intents unchanged to the given context's startActivities call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ActivityStarter {
    public static void startActivities(Context context, Intent[] intents) {
        context.startActivities(intents);
    }
}
