/* Stand-in for Google Cloud Messaging's base intent service: turns registration and message intents
 * into the onRegistered / onUnregistered / onError / onMessage callbacks. */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

    static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
    static final String ACTION_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";
    static final String EXTRA_REGISTRATION_ID = "registration_id";
    static final String EXTRA_UNREGISTERED = "unregistered";
    static final String EXTRA_ERROR = "error";

    protected GCMBaseIntentService(String... senderIds) {
        super("GCMIntentService");
    }

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    protected boolean onRecoverableError(Context context, String errorId) {
        return true;
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        handle(this, intent);
    }

    void handle(Context context, Intent intent) {
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            onMessage(context, intent);
        } else if (intent.getStringExtra(EXTRA_ERROR) != null) {
            // Every error goes to onError here, while GCM first offers SERVICE_NOT_AVAILABLE to
            // onRecoverableError and retries with backoff when it returns true.
            onError(context, intent.getStringExtra(EXTRA_ERROR));
        } else if (intent.getStringExtra(EXTRA_UNREGISTERED) != null) {
            onUnregistered(context, intent.getStringExtra(EXTRA_UNREGISTERED));
        } else if (intent.getStringExtra(EXTRA_REGISTRATION_ID) != null) {
            onRegistered(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
        }
    }

    /** Runs the intent in a new instance of the named service, on this thread, with the given context. */
    static void runIntentInService(Context context, Intent intent, String className) {
        GCMBaseIntentService service;
        try {
            // GCM instead holds a wake lock and starts the service, which handles the intent
            // later.
            service = (GCMBaseIntentService) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no GCM service " + className, e);
        }
        service.attachBaseContext(context.getApplicationContext());
        service.handle(context, intent);
    }
}
