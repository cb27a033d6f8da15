/*
 * Abstracts how a PendingIntent is built from an intent array, a request code, flags and options.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface PendingIntentFactory {

	PendingIntent create(Context context, Intent[] notifyIntents, int requestCode, int flags, Bundle options);
}
