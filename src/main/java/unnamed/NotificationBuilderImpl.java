/*
 * Builds a Notification from a NotificationCompat.Builder. It copies the builder's fields into a
 * NotificationBuilderWrapper, adds each of the builder's actions, applies at most one expanded
 * style and then builds.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;

public class NotificationBuilderImpl implements NotificationBuilderCompat
{
    @Override
    public Notification buildNotification(NotificationCompat.Builder builder)
    {
        // The wrapper constructor takes the builder fields by position, so this argument order
        // must match its parameter list.
        final NotificationBuilderWrapper notification = new NotificationBuilderWrapper(builder.a,
                builder.r, builder.b, builder.c, builder.h, builder.f, builder.i,
                builder.d, builder.e, builder.g, builder.n, builder.o, builder.p,
                builder.k, builder.j, builder.m);

        // Only each action's icon, title and intent are passed on.
        for (NotificationCompat.Action action : builder.q)
        {
            notification.addAction(action.icon, action.title, action.actionIntent);
        }

        // A null style is skipped, and so is any style type other than the three checked here.
        if (builder.l != null)
        {
            if (builder.l instanceof NotificationCompat.BigTextStyle)
            {
                final NotificationCompat.BigTextStyle style = (NotificationCompat.BigTextStyle) builder.l;
                notification.setBigTextStyle(style.e, style.g,
                        style.f, style.a);
            }
            else if (builder.l instanceof NotificationCompat.InboxStyle)
            {
                final NotificationCompat.InboxStyle style = (NotificationCompat.InboxStyle) builder.l;
                notification.setInboxStyle(style.e, style.g,
                        style.f, style.a);
            }
            else if (builder.l instanceof NotificationCompat.BigPictureStyle)
            {
                final NotificationCompat.BigPictureStyle style = (NotificationCompat.BigPictureStyle) builder.l;
                // The big-picture style passes two more style fields than the big-text and inbox
                // styles.
                notification.setBigPictureStyle(style.e, style.g,
                        style.f, style.a,
                        style.b, style.c);
            }
        }

        return notification.build();
    }
}
