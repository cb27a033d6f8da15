/*
 * Static helper that hands an intent array and an options bundle straight to
 * Context.startActivities on the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityLauncher {
    public static void startActivities(Context context, Intent[] intents, Bundle inOptions) {
        context.startActivities(intents, inOptions);
    }
}
