/*
 * Handles Amazon Device Messaging callbacks. A new or changed registration id is saved to
 * preferences and pushed through SettingManager.updatePushSettings, with SettingManager
 * initialized first. Unregistering stores an empty id. Incoming messages go to
 * NotificationUtils.triggerNotification, and errors are only logged.
 */
package com.obrovex.bestelevenplus;

import android.content.Intent;

import com.amazon.device.messaging.ADMMessageHandlerBase;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.option.SettingManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.NotificationUtils;

public class FBTAmazonMessageHandler extends ADMMessageHandlerBase {
    private static final String TAG = "AmazonHandler";

    public FBTAmazonMessageHandler(String className) {
        super(className);
        LogCS.i(TAG, "parametrized constructor");
    }

    /**
     * The no-argument form passes the simple class name to the base class as its name.
     */
    public FBTAmazonMessageHandler() {
        super(FBTAmazonMessageHandler.class.getSimpleName());
        LogCS.i(TAG, "empty constructor");
    }

    @Override
    protected void onRegistrationError(String s) {
        String errorMsg = "Received error: " + s;
        LogCS.e(TAG, errorMsg);
    }

    @Override
    protected void onRegistered(String s) {
        LogCS.i(TAG, "Device registered: regId = " + s);
        String previousRegistrationId = BestElevenApp.getPreferences().getDeviceRegistrationId();
        // An unchanged id skips the update. An empty stored id, such as the one left after
        // onUnregistered, always counts as new.
        if (previousRegistrationId.equals("") || !s.equals(previousRegistrationId)) {
            SettingManager.initializeFromIntentService(getBaseContext());
            BestElevenApp.getPreferences().setDeviceRegistrationId(s);
            SettingManager.updatePushSettings();
        }
    }

    @Override
    protected void onUnregistered(String s) {
        LogCS.i(TAG, "Device unregistered: regId = " + s);
        BestElevenApp.getPreferences().setDeviceRegistrationId("");
    }

    @Override
    protected void onMessage(Intent message) {
        LogCS.i(TAG, "onMessage: intent = " + message.toString());
        NotificationUtils.triggerNotification(getBaseContext(), message);
    }
}
