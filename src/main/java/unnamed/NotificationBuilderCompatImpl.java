/*
 * Builds the notification by setting the builder's title, text and content intent on the builder's
 * own notification object.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.app.NotificationCompat.Builder;

public class NotificationBuilderCompatImpl implements NotificationBuilderCompat
{
    @Override
    public Notification buildNotification(Builder builder)
    {
        Notification notification = builder.mNotification;
        notification.setLatestEventInfo(builder.mContext, builder.mContentTitle, builder.mContentText, builder.mContentIntent);
        // A positive priority sets bit 0x80 in the flags, while a priority of zero or below leaves
        // the flags unchanged.
        if (builder.mPriority > 0)
        {
            notification.flags |= 0x80;
        }
        return notification;
    }
}
