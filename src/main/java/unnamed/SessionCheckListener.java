/*
 * Continues a client request after its session check. A passed check queues the request on
 * AsyncTask's serial executor, so queued requests run one after another. A failed check reports
 * the message to the API listener and hides the loading dialog.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$ClientAsync;
import com.zallador.besteleven.utils.Session;

public class SessionCheckListener implements Session.SessionCheckCallbackMessage {

    final Client client;

    public SessionCheckListener(Client client) {
        this.client = client;
    }

    @Override
    public void onSessionCheck(boolean isSuccess, String responseMessage) {

        if (isSuccess) {

            new Client$ClientAsync(client).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

        } else {

            if (client.getApiListener() != null) {
                client.getApiListener().onError(responseMessage);
                // The error dialog appears only when a listener exists and the client has asked
                // for error dialogs.
                if (client.mShowErrorDialog)
                    client.showErrorDialog(responseMessage);
            }

            client.hideLoadingDialog();
        }
    }
}
