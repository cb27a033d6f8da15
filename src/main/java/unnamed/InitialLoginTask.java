/*
 * Runs the initial login request in the background and reports the parsed InitialLogin or an error
 * message to the client's listener. requestInitialLogin first fetches the URL built by
 * InitialLoginClient.getUrlBuffer as JSON with the session id, to screen for an error. It then
 * requests the same URL again through getResponseFromUrl, without a session id, to get the typed
 * model. notifyInitialLoginResult reads the Boolean outcome and the fields initialLogin and
 * errorMessage on the UI thread.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.InitialLoginClient;
import com.zallador.besteleven.api.model.InitialLogin;

import org.json.JSONException;
import org.json.JSONObject;

public class InitialLoginTask extends AsyncTask<Void, Void, Boolean> {
    private InitialLogin initialLogin;
    /**
     * Has no initial value, so onError receives null on failure paths that set nothing: a throwing
     * getString, or a response with no AppData and no error code.
     */
    private String errorMessage;

    final InitialLoginClient client;

    public InitialLoginTask(InitialLoginClient client) {
        this.client = client;
    }

    protected Boolean requestInitialLogin(Void... unused) {
        JSONObject json = client.getHttpGet().getJsonResponse(
                InitialLoginClient.getUrlBuffer(client).toString()
                , null
                , client.getSessionId());
        // An error_message that comes with an AppData block is not treated as failure; only an
        // error with no AppData stops here.
        if (json.has("error_message") && !json.has("AppData")) {
            try {
                errorMessage = json.getString("error_message");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            return false;
        } else {
            initialLogin = client.getHttpGet().getResponseFromUrl(InitialLoginClient.getUrlBuffer(client).toString(), InitialLogin.class, null);
            // The upgrade flag is checked before the error code, so a response that asks for an
            // upgrade is reported as success.
            if (initialLogin.getAppData() != null && initialLogin.getAppData().isFlagToUpgrade()) {
                return true;
            } else if (client.isError(initialLogin.getCode())) {
                errorMessage = initialLogin.getMessage();
                return false;
            } else
                return initialLogin.getAppData() != null ? true : false;
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return requestInitialLogin(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        notifyInitialLoginResult(result);
    }

    protected void notifyInitialLoginResult(Boolean result) {
        super.onPostExecute(result);
        if (client.getApiListener() != null) {
            if (result == true)
                client.getApiListener().onSuccess(initialLogin);
            else
                client.getApiListener().onError(errorMessage);
        }
    }
}
