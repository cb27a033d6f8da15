/* Stand-in for Amazon Device Messaging's receiver: hands each ADM intent it receives to the handler
 * class given to its constructor. */
package com.amazon.device.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ADMMessageReceiver extends BroadcastReceiver {

    private final Class<? extends ADMMessageHandlerBase> handlerClass;

    protected ADMMessageReceiver(Class<? extends ADMMessageHandlerBase> handlerClass) {
        this.handlerClass = handlerClass;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ADMMessageHandlerBase.runIntent(context, intent, handlerClass);
    }
}
