/*
 * Retry and close callback for PlayerActivity; both handlers are empty, so neither event changes
 * the activity.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.collection.PlayerActivity;

public class PlayerActivityRetryListener implements OnClientRetryListener {
    final PlayerActivity activity;

    public PlayerActivityRetryListener(final PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onClose() {
    }
}
