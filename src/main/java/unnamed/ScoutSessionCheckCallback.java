/*
 * Starts a ScoutTask on the serial executor when the session check passes. On failure it notifies
 * at most one listener, preferring the API listener to the gacha listener, and shows the error
 * dialog when the client allows it. The loading dialog is left as it is.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.ScoutClient;
import com.zallador.besteleven.utils.Session;

public class ScoutSessionCheckCallback implements Session.SessionCheckCallbackMessage {

    final ScoutClient client;

    public ScoutSessionCheckCallback(ScoutClient client) {
        this.client = client;
    }

    @Override
    public void onSessionCheck(boolean isSuccess, String message) {
        if (isSuccess) {
            new ScoutTask(client).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        } else {
            if (client.getApiListener() != null) {
                client.getApiListener().onError(message);
            } else if (client.getGachaApiListener() != null) {
                client.getGachaApiListener().onError(message);
            }

            if (client.hasShowErrorDialog()) {
                client.showErrorDialog(message);
            }
        }
    }

}
