/*
 * Runnable whose only action is to dismiss EventGameStartActivity's loading dialog, so the
 * dismissal can be queued as a task.
 */
package unnamed;

import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;

public class DismissDialogRunnable implements Runnable
{
    final EventGameStartActivity activity;

    public DismissDialogRunnable(EventGameStartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        EventGameStartActivity.getLoadingDialog(activity).dismiss();
    }
}
