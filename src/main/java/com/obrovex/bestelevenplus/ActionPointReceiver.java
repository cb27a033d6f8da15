/*
 * Starts ActionPointService on any broadcast and ignores the intent's contents; the service does
 * the notifying and then stops itself.
 */
package com.obrovex.bestelevenplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionPointReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context,ActionPointService.class);
        context.startService(service);
    }
}
