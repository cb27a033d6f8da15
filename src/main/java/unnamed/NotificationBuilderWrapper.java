/*
 * Builds a platform Notification by copying fields from an existing Notification and adding
 * separately passed content, intent, progress and priority values. Callers may then add actions or
 * an expanded style before calling build. All settings go through the single Notification.Builder
 * created in the constructor.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import java.util.ArrayList;

class NotificationBuilderWrapper {
	private Notification.Builder builder;

	public NotificationBuilderWrapper(Context c, Notification n, CharSequence contentTitle, CharSequence contentText,
			CharSequence contentInfo, RemoteViews tickerView, int number, PendingIntent contentIntent,
			PendingIntent fullScreenIntent, Bitmap largeIcon, int progressMax, int progress,
			boolean progressIndeterminate, boolean useChronometer, int priority, CharSequence subText) {
		// Ongoing, only-alert-once and auto-cancel each test one bit of n.flags. The high-priority
		// bit also decides whether the full-screen intent is marked high priority.
		builder = new Notification.Builder(c)
				.setWhen(n.when)
				.setSmallIcon(n.icon, n.iconLevel)
				.setContent(n.contentView)
				.setTicker(n.tickerText, tickerView)
				.setSound(n.sound, n.audioStreamType)
				.setVibrate(n.vibrate)
				.setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
				.setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
				.setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
				.setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
				.setDefaults(n.defaults)
				.setContentTitle(contentTitle)
				.setContentText(contentText)
				.setSubText(subText)
				.setContentInfo(contentInfo)
				.setContentIntent(contentIntent)
				.setDeleteIntent(n.deleteIntent)
				.setFullScreenIntent(fullScreenIntent, (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
				.setLargeIcon(largeIcon)
				.setNumber(number)
				.setUsesChronometer(useChronometer)
				.setPriority(priority)
				.setProgress(progressMax, progress, progressIndeterminate);
	}

	/**
	 * Each call appends another action to the same builder.
	 */
	public void addAction(int icon, CharSequence title, PendingIntent intent) {
		builder.addAction(icon, title, intent);
	}

	/**
	 * Building the style with the builder attaches it to that builder, so the style object need
	 * not be kept. The summary text is set only when hasSummary is true.
	 */
	public void setBigTextStyle(CharSequence contentTitle, boolean hasSummary, CharSequence summaryText, CharSequence bigText) {
		Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle(builder).setBigContentTitle(contentTitle).bigText(bigText);
		if(hasSummary)
			bigTextStyle.setSummaryText(summaryText);
	}

	/**
	 * Each optional part is applied only when its flag is true; the picture and title are always
	 * set.
	 */
	public void setBigPictureStyle(CharSequence contentTitle, boolean hasSummary, CharSequence summaryText, Bitmap picture, Bitmap largeIcon, boolean hasBigLargeIcon) {
		Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder).setBigContentTitle(contentTitle).bigPicture(picture);
		if(hasBigLargeIcon)
			style.bigLargeIcon(largeIcon);
		if(hasSummary)
			style.setSummaryText(summaryText);
	}

	/**
	 * Lines are added in list order; an empty list adds none, and a null list throws in the loop.
	 */
	public void setInboxStyle(CharSequence contentTitle, boolean hasSummary, CharSequence summaryText, ArrayList<CharSequence> lines) {
		Notification.InboxStyle style = new Notification.InboxStyle(builder).setBigContentTitle(contentTitle);
		if(hasSummary)
			style.setSummaryText(summaryText);
		for(CharSequence line : lines)
			style.addLine(line);
	}

	/**
	 * Styles and actions must be set before this call to appear in the result.
	 */
	public Notification build() {
		return builder.build();
	}
}
