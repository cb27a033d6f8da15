/*
 * Reacts to the close action of a client error dialog by finishing PlayerCardFriendsActivity;
 * retry is ignored, so this listener never starts the request again.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.collection.PlayerCardFriendsActivity;

public class PlayerCardFriendsCloseListener implements OnClientRetryListener {
    final PlayerCardFriendsActivity activity;

    public PlayerCardFriendsCloseListener(final PlayerCardFriendsActivity playerCardFriendsActivity) {
        this.activity = playerCardFriendsActivity;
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
