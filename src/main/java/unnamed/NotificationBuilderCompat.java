/*
 * Turns a support-library notification builder into a finished Notification.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.app.NotificationCompat.Builder;

public interface NotificationBuilderCompat
{
    public Notification buildNotification(Builder builder);
}
