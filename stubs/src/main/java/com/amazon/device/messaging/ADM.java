/* Stand-in for Amazon Device Messaging's client: registration is local. startRegister() makes a
 * registration id, stores it, and broadcasts it to the app's ADMMessageReceiver, which hands it to
 * the handler's onRegistered. isSupported() answers true only on a device whose maker is Amazon. */
package com.amazon.device.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class ADM {

    private static final String PREFERENCES = "com.amazon.device.messaging";
    private static final String PROPERTY_REG_ID = "regId";

    private final Context context;

    public ADM(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Whether the device offers the service: Amazon's own devices (maker "Amazon") do, others do not. */
    public boolean isSupported() {
        return "Amazon".equals(android.os.Build.MANUFACTURER);
    }

    /** The stored registration id, or null when not registered. */
    public String getRegistrationId() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(PROPERTY_REG_ID, null);
    }

    public void startRegister() {
        String registrationId = "local-" + UUID.randomUUID();
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(PROPERTY_REG_ID, registrationId).apply();
        context.sendBroadcast(new Intent(ADMMessageHandlerBase.ACTION_REGISTRATION)
                .setPackage(context.getPackageName())
                .putExtra(ADMMessageHandlerBase.EXTRA_REGISTRATION_ID, registrationId));
    }
}
