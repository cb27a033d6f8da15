package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.ScoutExecuteClient;
import com.zallador.besteleven.utils.Session;

public class ScoutExecuteSessionCallback implements Session.SessionCheckCallbackMessage {

    final ScoutExecuteClient client;

    public ScoutExecuteSessionCallback(ScoutExecuteClient client) {
        this.client = client;
    }

    @Override
    public void onSessionCheck(boolean isSuccess, String message) {
        // On failure both listeners are told, as ScoutExecuteTask tells them. The loading dialog
        // is closed here because no task will run to close it.
        if (isSuccess) {
            new ScoutExecuteTask(client).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        } else {
            if (client.getApiListener() != null) {
                client.getApiListener().onError(message);
            }
            if (client.getGachaApiListener() != null) {
                client.getGachaApiListener().onError(message);
            }

            if (client.hasShowErrorDialog()) {
                client.showErrorDialog(message);
            }

            client.hideLoadingDialog();
        }
    }

}
