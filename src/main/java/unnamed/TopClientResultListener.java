/*
 * Wraps another ApiListener for TopClient. On success it stores the app data of an ApiResponseTop
 * on the client before passing the model on, and errors go straight through to the wrapped
 * listener.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.cupTeamBattle.client.TopClient;
import com.zallador.besteleven.api.cupTeamBattle.model.ApiResponseTop;

public class TopClientResultListener implements ApiListener {

    final TopClient client;
    final ApiListener listener;

    public TopClientResultListener(TopClient client, ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object model) {
        // Any other model type is forwarded without updating the client.
        if (model instanceof ApiResponseTop) {
            TopClient.setAppData(client, ((ApiResponseTop) model).getAppData());
        }
        // The client is updated first, so the wrapped listener already sees the new app data.
        listener.onSuccess(model);
    }

    @Override
    public void onError(String reason) {
        listener.onError(reason);
    }
}
