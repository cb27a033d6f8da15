/*
 * Creates an activities PendingIntent after swapping the first intent for a copy with
 * FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_TASK_ON_HOME added.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class FlaggedPendingIntentProvider implements PendingIntentFactory {
    @Override
    public PendingIntent create(Context context, Intent[] intents, int requestCode, int flags, Bundle options) {
        // The caller's array slot is overwritten; an empty array fails here with an index
        // exception.
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        return PendingIntentHelper.getActivitiesIntent(context, requestCode, intents, flags);
    }
}
