/*
 * Logs in by fetching the given url into a Login model in the background. On the UI thread it
 * stores the session id and expiry in the Session singleton and notifies the client's listener.
 * requestLogin sets the login and errorMessage fields that notifyLoginResult later reads.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.LoginClient;
import com.zallador.besteleven.api.model.Login;
import com.zallador.besteleven.utils.Session;

public class LoginTask extends AsyncTask<Void, Void, Boolean> {

    private Login login;
    private String errorMessage = "";
    private String url;

    final LoginClient client;

    public LoginTask(LoginClient client, String url) {
        this.client = client;
        this.url = url;
    }

    protected Boolean requestLogin(Void... unused) {
        login = client.getHttpGet().getResponseFromUrl(this.url, Login.class, null);
        // A null model counts as failure and keeps the empty default message.
        if (login == null) {
            return false;
        } else if (login.getAppData() != null && login.getAppData().isFlagToUpgrade()) {
            return true;
        } else if (client.isError(login.getCode())) {
            errorMessage = login.getMessage();
            return false;
        } else
            return login.getAppData() != null && login.getAppData().getSessionId() != null ? true : false;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return requestLogin(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        notifyLoginResult(result);
    }

    protected void notifyLoginResult(Boolean result) {
        super.onPostExecute(result);
        if (client.getApiListener() != null) {
            if (result) {
                // The Session is written only when a listener is set. On the upgrade route AppData
                // is non-null, but getSessionId may be null, and that null is then stored.
                Session.getInstance().setSessionId(login.getAppData().getSessionId());
                Session.getInstance().setDateExpires(login.getAppData().getExpires());
                client.getApiListener().onSuccess(login);
            } else
                client.getApiListener().onError(errorMessage);
        }
    }
}
