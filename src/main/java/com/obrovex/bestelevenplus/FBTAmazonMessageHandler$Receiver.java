/*
 * Receives Amazon Device Messaging broadcasts and passes them to FBTAmazonMessageHandler, the
 * handler class given to the base constructor.
 */
package com.obrovex.bestelevenplus;

import com.amazon.device.messaging.ADMMessageReceiver;
import com.zallador.besteleven.utils.LogCS;

public class FBTAmazonMessageHandler$Receiver extends ADMMessageReceiver {

    public FBTAmazonMessageHandler$Receiver() {
        super(FBTAmazonMessageHandler.class);
        LogCS.i("AmazonHandler", "receiver constructor");
    }

}
