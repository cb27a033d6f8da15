/*
 * Handles Google Cloud Messaging callbacks for registration, unregistration, errors and incoming
 * messages. A new or changed registration id is stored in preferences and sent on through
 * SettingManager.updatePushSettings. Unregistering clears the stored id to an empty string, which
 * makes the next registration count as new. Each message that carries a "message" extra becomes
 * its own notification that opens TitleActivity, numbered from a static counter shared by every
 * instance in the process.
 */
package com.obrovex.bestelevenplus;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.option.SettingManager;
import com.zallador.besteleven.utils.LogCS;
import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
    private final String logTag = "GCMIntentService";
    /**
     * Static, so numbering continues across service instances for the life of the process; it
     * starts at 1 and goes up after each posted notification.
     */
    private static int notificationCounter = 1;

    public GCMIntentService() {
        super(SENDER_ID);
    }

    @Override
    protected void onRegistered(Context context, String registrationId) {
        LogCS.d(logTag, "Device registered: regId = " + registrationId);
        String previousRegistrationId = BestElevenApp.getPreferences().getDeviceRegistrationId();
        // Both branches register: once when nothing is stored and once when the new id differs. An
        // id equal to the stored one is not sent again.
        if (previousRegistrationId.equals("")) {
            registerDeviceOnServer(context, registrationId);
        } else if (!registrationId.equals(previousRegistrationId)) {
            registerDeviceOnServer(context, registrationId);
        }
    }

    @Override
    protected void onUnregistered(Context context, String registrationId) {
        LogCS.d(logTag, "Device unregistered = " + registrationId);
        BestElevenApp.getPreferences().setDeviceRegistrationId("");
    }

    /**
     * SettingManager is initialized first, and the id is saved to preferences before
     * updatePushSettings is called.
     */
    public static void registerDeviceOnServer(Context context, String registrationId) {
        SettingManager.initializeFromIntentService(context);
        BestElevenApp.getPreferences().setDeviceRegistrationId(registrationId);
        SettingManager.updatePushSettings();
    }

    @Override
    protected void onMessage(Context context, Intent intent) {
        triggerNotification(context, intent);
    }

    @Override
    protected void onError(Context context, String errorMessage) {
        LogCS.w(logTag, "Received error: " + errorMessage);
    }

    @Override
    protected boolean onRecoverableError(Context context, String errorMessage) {
        return super.onRecoverableError(context, errorMessage);
    }

    public void triggerNotification(Context context, Intent intent) {
        // A message without a "message" extra posts nothing.
        String msg = intent.getExtras().getString("message");
        if (msg != null) {
            LogCS.i("push", "message != null");
            Intent localIntent = new Intent(this, TitleActivity.class);
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pi = PendingIntent.getActivity(this, 1000, localIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager nm = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);

            Notification notif = new NotificationCompat.Builder(context)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(msg)
                    .setContentIntent(pi)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.icon_push))
                    .setSmallIcon(R.drawable.icon_push)
                    .build();
            // The first notification gets number 1, the next gets 2, and so on.
            notif.number = notificationCounter++;
            notif.defaults |= Notification.DEFAULT_VIBRATE;
            notif.defaults |= Notification.DEFAULT_SOUND;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            // A random tag makes each tag-and-id pair new, so every message shows as a separate
            // notification instead of replacing an earlier one.
            nm.notify(Double.toString(Math.random()), notif.number, notif);
        }
    }

}
