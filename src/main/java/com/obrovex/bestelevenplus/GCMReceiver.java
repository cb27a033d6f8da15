/*
 * Hands GCM broadcasts to GCMIntentService by returning its fully qualified class name.
 */
package com.obrovex.bestelevenplus;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

public class GCMReceiver extends GCMBroadcastReceiver {
    @Override
    protected String getGCMIntentServiceClassName(Context context) {
        return GCMIntentService.class.getName();
    }
}
