/*
 * Posts one notification saying game points have recovered, then stops itself; GamePointReceiver
 * starts it. All the work is in onCreate. When the getShowPushActionPointRecovery preference is
 * true, onCreate builds an auto-cancelling notification with the default notification sound that
 * opens SplashActivity when tapped. It uses id 9 and request code 2, which differ from
 * ActionPointService's 5 and 1, so the two notifications and their pending intents do not replace
 * each other.
 */
package com.obrovex.bestelevenplus;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.zallador.besteleven.SplashActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.utils.LogCS;

public class GamePointService extends Service {

    private NotificationManager notificationManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        if (BestElevenApp.getPreferences().getShowPushActionPointRecovery()) {
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(
                    Context.NOTIFICATION_SERVICE);
            LogCS.d("FOCUS", "NOTIFICATION GAME POINT");
            Intent intentAction = new Intent(getApplicationContext(), SplashActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 2, intentAction,
                    PendingIntent.FLAG_UPDATE_CURRENT);


            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
            String message = getApplicationContext().getResources().getString(R.string.lang_sns_game_point_recovered);

            builder.setContentIntent(pendingIntent);
            builder.setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(message)
                    .setTicker(message)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon_push))
                    .setSmallIcon(R.drawable.icon_push)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            notificationManager.notify(9, builder.build());
        }
        // Called whether or not a notification was posted, so the service ends right after
        // creation.
        stopSelf();

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
