package com.zallador.besteleven.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.zallador.besteleven.R;
import com.zallador.besteleven.TitleActivity;

/**
 * Posts one status-bar notification per incoming push message; tapping it opens TitleActivity.
 */
public class NotificationUtils {

	private static int notificationCounter = 1;
	
	/**
	 * Triggers notification which will be shown in notification bar.
	 * When user clicks on it, it redirects him to this application.
	 * 
	 * @param _context context to work with.
	 * @param _intent gcm message intent which is passed as parameter to service from GCM server side.
	 */
	public static void triggerNotification(Context _context, Intent _intent) {

		// Only an intent with a "message" string extra produces a notification; without one,
		// nothing is shown.
		String msg = _intent.getExtras().getString("message");
		if (msg != null) {
			LogCS.e("push", "message != null");
			Intent callIntent = new Intent(_context, TitleActivity.class);
			callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The fixed request code 1000 with FLAG_UPDATE_CURRENT makes every notification reuse
			// one PendingIntent, all opening TitleActivity.
			PendingIntent sender = PendingIntent.getActivity(_context, 1000,
					callIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			NotificationManager nm = (NotificationManager) _context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = new NotificationCompat.Builder(_context)
					.setContentTitle(_context.getString(R.string.app_name))
					.setContentText(msg).setContentIntent(sender)
					.setLargeIcon(BitmapFactory.decodeResource(_context.getResources(), R.drawable.icon)).setSmallIcon(R.drawable.icon)
					.build();

			// The static counter starts at 1 and is shared by all calls, so notifications are
			// numbered 1, 2, 3 and so on.
			notification.number = notificationCounter++;
			notification.defaults |= Notification.DEFAULT_VIBRATE;
			notification.defaults |= Notification.DEFAULT_SOUND;
			notification.flags |= Notification.FLAG_AUTO_CANCEL;

			// A random tag plus the counter id keep each notification separate, so a new message
			// never replaces an earlier one.
			nm.notify(Double.toString(Math.random()), notification.number,
					notification);
		}

	}
	
}
