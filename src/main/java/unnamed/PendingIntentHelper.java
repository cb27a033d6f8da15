/*
 * Static pass-through to PendingIntent.getActivities. The last intent in the array is the one
 * shown, and the earlier ones form the back stack behind it.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * A PendingIntent that starts the intents as one back stack.
 */
class PendingIntentHelper {

    public static PendingIntent getActivitiesIntent(Context context, int requestCode, Intent[] intents, int flags) {
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }
}
