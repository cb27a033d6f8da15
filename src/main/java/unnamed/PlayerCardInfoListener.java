/*
 * Handles the player card info API result for PlayerCardActivity: a PlayerCardInfo with non-null
 * app data is bound to the activity, and any other output shows the client's error dialog and
 * writes a debug log.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.PlayerCardInfoClient;
import com.zallador.besteleven.api.model.PlayerCardInfo;
import com.zallador.besteleven.collection.PlayerCardActivity;
import com.zallador.besteleven.utils.LogCS;

/**
 * Handles the player card info response for PlayerCardActivity
 */
public class PlayerCardInfoListener implements ApiListener {
    final PlayerCardActivity activity;
    final PlayerCardInfoClient client;

    public PlayerCardInfoListener(final PlayerCardActivity playerCardActivity,
                                  final PlayerCardInfoClient playerCardInfoClient) {
        activity = playerCardActivity;
        client = playerCardInfoClient;
    }

    @Override
    public void onSuccess(final Object output) {

        // If the output is of desired type...
        if(output instanceof PlayerCardInfo) {
            // The cast is guarded by the instanceof check, so a null or other-typed output goes to
            // the else branch.
            final PlayerCardInfo result = (PlayerCardInfo) output;

            // And if the result contains data...
            if(result.getAppData() != null) {
                // Binding it
                PlayerCardActivity.bindCard(activity, result.getAppData());
            } else {
                // Otherwise, error
                client.showErrorDialog("");
                // The log tag is the client's simple class name, so these messages are grouped
                // under the client.
                LogCS.d(client.getClass().getSimpleName(),
                        "Error occurred even though onSuccess callback has been received");
            }
        } else {
            // Error otherwise...
            client.showErrorDialog("");
            // Handled the same way as missing data: an error dialog with an empty message, then a
            // debug log.
            LogCS.d(client.getClass().getSimpleName(),
                    "Error occurred even though onSuccess callback has been received");
        }
    }

    /**
     * Empty handler; errors reported through onError change nothing on the activity.
     */
    @Override
    public void onError(final String what) {
        // Not used
    }
}
