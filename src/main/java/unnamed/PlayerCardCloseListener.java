/*
 * Reacts to the close action of a client error dialog by finishing PlayerCardActivity; the retry
 * action is ignored, so this listener starts no new request.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.collection.PlayerCardActivity;

public class PlayerCardCloseListener implements OnClientRetryListener {
    final PlayerCardActivity activity;

    public PlayerCardCloseListener(final PlayerCardActivity playerCardActivity) {
        this.activity = playerCardActivity;
    }

    @Override
    public void onRetry() {
        // This is not used
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
