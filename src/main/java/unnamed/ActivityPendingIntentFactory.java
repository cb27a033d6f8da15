/*
 * Turns the last of the given intents into a PendingIntent that starts an activity in a new task;
 * the array must be non-empty or the index throws.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityPendingIntentFactory implements PendingIntentFactory {

	@Override
	public PendingIntent create(Context context, Intent[] notifyIntents, int requestCode, int flags, Bundle options) {
		// Copying the intent means adding the flag leaves the caller's array entry untouched.
		Intent intent = new Intent(notifyIntents[notifyIntents.length - 1]);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return PendingIntent.getActivity(context, requestCode, intent, flags);
	}
}
