/*
 * Starts a RegisterUserTask on the serial executor when the session check succeeds. On failure it
 * passes the check's message straight to the client listener's onError, with no dialog and no
 * registration request.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.RegisterUserClient;
import com.zallador.besteleven.utils.Session;

public class RegisterUserSessionCallback implements Session.SessionCheckCallbackMessage {

    final RegisterUserClient client;

    public RegisterUserSessionCallback(RegisterUserClient client) {
        this.client = client;
    }

    @Override
    public void onSessionCheck(boolean isSuccess, String message) {

        if (isSuccess) {
            new RegisterUserTask(client).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        } else {
            client.getApiListener().onError(message);
        }
    }
}
