/*
 * Retry-dialog callback for EventGameStartActivity: closing finishes the activity and dismisses
 * its loading dialog, while retry does nothing.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;

public class ClientRetryListener implements OnClientRetryListener
{
    final EventGameStartActivity activity;

    public ClientRetryListener(EventGameStartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClose()
    {
        activity.finish();
        // The loading dialog is still dismissed after finish, so it does not stay open while the
        // activity closes.
        EventGameStartActivity.getLoadingDialog(activity).dismiss();
    }

    @Override
    public void onRetry()
    {
    }
}
