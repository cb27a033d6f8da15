/*
 * Starts a PatchTask on the serial executor once a session check succeeds; otherwise it passes the
 * check's message to the client listener's onError. With the serial executor, the patch request
 * queues behind other tasks on that executor instead of running in parallel.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.PatchClient;
import com.zallador.besteleven.utils.Session;

public class PatchSessionCheckCallback implements Session.SessionCheckCallbackMessage {
    final PatchClient client;

    public PatchSessionCheckCallback(PatchClient client) {
        this.client = client;
    }

    @Override
    public void onSessionCheck(boolean isSuccess, String message) {
        if (isSuccess) {
            new PatchTask(client).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        } else {
            client.getApiListener().onError(message);
        }
    }
}
