/*
 * Handles the client's retry prompt for team info. onRetry does nothing, while onClose hides the
 * client's loading indicator through TeamInfoClient.hideClientLoading.
 */
package unnamed;

import com.zallador.besteleven.api.TeamInfoClient;
import com.zallador.besteleven.api.parent.OnClientRetryListener;

public class TeamInfoRetryListener implements OnClientRetryListener {
    final TeamInfoClient client;

    public TeamInfoRetryListener(TeamInfoClient client) {
        this.client = client;
    }

    @Override
    public void onRetry() {}

    @Override
    public void onClose() {
        TeamInfoClient.hideClientLoading(client);
    }
}
