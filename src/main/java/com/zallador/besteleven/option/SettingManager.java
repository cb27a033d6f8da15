/*
 * Keeps one shared static SettingClient and uses it to send the user's push-notification choices
 * to the server. Each request carries a bit mask, the device registration id and an Amazon
 * availability flag. initialize binds the client to an activity with a loading display.
 * initializeFromIntentService binds it to a plain context with no loading display and no error
 * dialog. One of the two must run before updatePushSettings or canUpdateSettings, because both use
 * the client without a null check.
 */
package com.zallador.besteleven.option;

import android.app.Activity;
import android.content.Context;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.SettingClient;
import com.zallador.besteleven.api.model.SettingRequest;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.utils.AmazonAvailability;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Preferences;

import unnamed.NoOpApiListener;
import unnamed.NoOpDataApiListener;

/**
 * This class provides a helper facility for interacting with the
 * {@link SettingClient}. It allows updating user settings.
 */
public class SettingManager {
    /**
     * Null until an initialize method runs. Each initialize call creates a new client, so
     * listeners set on the previous client do not carry over.
     */
    private static SettingClient settingClient = null;
    /**
     * Holds the last request built by updatePushSettings.
     */
    public static SettingRequest sSettingRequest;

    public static void initialize(Activity activity) {
        settingClient = new SettingClient(activity, Client$Loading.WITHOUT_TIPS, new NoOpApiListener());
    }

    public static void initializeFromIntentService(Context context) {
        settingClient = new SettingClient(context, Client$Loading.NONE, new NoOpDataApiListener());
        settingClient.setShowErrorDialog(false);
    }

    /**
     * Does nothing while no client exists; the same holds for setOnClientRetryListener.
     */
    public static void setApiListener(ApiListener apiListener) {
        if (settingClient != null)
            settingClient.setApiListener(apiListener);
    }

    public static void setOnClientRetryListener(OnClientRetryListener retryListener) {
        if (settingClient != null)
            settingClient.setOnClientRetryListener(retryListener);
    }

    public static void updatePushSettings() {
        LogCS.d("DeviceRegistrationId", BestElevenApp.getPreferences().getDeviceRegistrationId());

        // A call made while a request is still running is dropped, not queued; canUpdateSettings
        // reports the same condition.
        if (!settingClient.isRunning()) {
            sSettingRequest = new SettingRequest(computePushFlags(), BestElevenApp.getPreferences()
                    .getDeviceRegistrationId(), AmazonAvailability.isAvailable(settingClient.getContext()));
            settingClient.runClient(sSettingRequest);
        }
    }

    public static boolean canUpdateSettings() {
        return !settingClient.isRunning();
    }

    /**
     * Each category sets its own bit: news 1, friendly match 2, league match 4, action point
     * recovery 8. Because the bits never overlap, adding them gives the same result as OR.
     * Example: with news and league on, the mask is 1 + 4 = 5.
     */
    private static int computePushFlags() {
        int flags = 0;
        Preferences appPreferences = BestElevenApp.getPreferences();
        flags += appPreferences.getShowPushNews() ? 0b00001 : 0;
        flags += appPreferences.getShowPushFriendlyMatch() ? 0b00010 : 0;
        flags += appPreferences.getShowPushLeagueMatch() ? 0b00100 : 0;
        flags += appPreferences.getShowPushActionPointRecovery() ? 0b01000 : 0;
        return flags;
    }
}
