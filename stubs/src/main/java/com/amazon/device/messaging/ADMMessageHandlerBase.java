/* Stand-in for Amazon Device Messaging's handler base: turns registration and message intents into
 * the onRegistered / onUnregistered / onRegistrationError / onMessage callbacks. */
package com.amazon.device.messaging;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class ADMMessageHandlerBase extends IntentService {

    static final String ACTION_REGISTRATION = "com.amazon.device.messaging.intent.REGISTRATION";
    static final String ACTION_MESSAGE = "com.amazon.device.messaging.intent.RECEIVE";
    static final String EXTRA_REGISTRATION_ID = "registration_id";
    static final String EXTRA_UNREGISTERED = "unregistered";
    static final String EXTRA_ERROR = "error";

    protected ADMMessageHandlerBase(String className) {
        super(className);
    }

    protected abstract void onRegistered(String registrationId);

    protected abstract void onUnregistered(String registrationId);

    protected abstract void onRegistrationError(String errorId);

    protected abstract void onMessage(Intent intent);

    @Override
    protected final void onHandleIntent(Intent intent) {
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            onMessage(intent);
        } else if (intent.getStringExtra(EXTRA_ERROR) != null) {
            onRegistrationError(intent.getStringExtra(EXTRA_ERROR));
        } else if (intent.getStringExtra(EXTRA_UNREGISTERED) != null) {
            onUnregistered(intent.getStringExtra(EXTRA_UNREGISTERED));
        } else if (intent.getStringExtra(EXTRA_REGISTRATION_ID) != null) {
            onRegistered(intent.getStringExtra(EXTRA_REGISTRATION_ID));
        }
    }

    /** Runs the intent in a new instance of the handler class, on this thread, with the given context. */
    static void runIntent(Context context, Intent intent, Class<? extends ADMMessageHandlerBase> handlerClass) {
        ADMMessageHandlerBase handler;
        try {
            handler = handlerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no ADM handler " + handlerClass.getName(), e);
        }
        handler.attachBaseContext(context.getApplicationContext());
        // Unlike ADM, which starts the handler as a service on a worker thread, this stub runs the
        // callback at once on the caller's thread, on a bare instance never created as a service.
        handler.onHandleIntent(intent);
    }
}
