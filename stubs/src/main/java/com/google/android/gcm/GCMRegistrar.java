/* Stand-in for Google Cloud Messaging's client registrar: registration is local. register() makes a
 * registration id, stores it, and hands it to the app's GCMIntentService through onRegistered. */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class GCMRegistrar {

    private static final String PREFERENCES = "com.google.android.gcm";
    private static final String PROPERTY_REG_ID = "regId";

    private GCMRegistrar() {
    }

    /**
     * Accepts any device; GCM throws on unsupported ones.
     */
    public static void checkDevice(Context context) {
    }

    /** Throws IllegalStateException when the app holds no GCMIntentService to hand registrations to. */
    public static void checkManifest(Context context) {
        try {
            Class.forName(context.getPackageName() + ".GCMIntentService").asSubclass(GCMBaseIntentService.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new IllegalStateException("no GCMIntentService in " + context.getPackageName(), e);
        }
    }

    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(PROPERTY_REG_ID, "");
    }

    public static void register(Context context, String... senderIds) {
        // The id is made here and delivered before register returns, unlike GCM, which gets it
        // from its servers later.
        String registrationId = "local-" + UUID.randomUUID();
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(PROPERTY_REG_ID, registrationId).apply();
        Intent intent = new Intent(GCMBaseIntentService.ACTION_REGISTRATION)
                .putExtra(GCMBaseIntentService.EXTRA_REGISTRATION_ID, registrationId);
        GCMBaseIntentService.runIntentInService(context, intent, context.getPackageName() + ".GCMIntentService");
    }
}
