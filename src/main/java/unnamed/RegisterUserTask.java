package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.RegisterUserClient;
import com.zallador.besteleven.api.model.RegisterUser;
import com.zallador.besteleven.utils.LogCS;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the tutorial user registration with the client's session id and request JSON, then hands
 * the RegisterUser or an error message to the listener.
 */
public class RegisterUserTask extends AsyncTask<Void, Void, Boolean> {

    private RegisterUser registerUser;
    private String errorMessage = "";

    final RegisterUserClient client;

    RegisterUserTask(RegisterUserClient client) {
        this.client = client;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Boolean requestRegisterUser(Void... unused) {
        // Unlike the GET tasks, this is a POST with a JSON body built by the client, and its URL
        // is fixed here.
        JSONObject json = client.getHttpPost().getJsonResponse("http://www-ard.game.example/api/tutorial/registUser", null,
                client.getSessionId(), RegisterUserClient.getRequestJson(client));

        LogCS.i(RegisterUserClient.class.getSimpleName(), json.toString());

        // A top-level error_message skips parsing. If it cannot be read, errorMessage stays empty.
        if (json.has("error_message")) {
            try {
                errorMessage = json.getString("error_message");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            return false;
        } else {
            registerUser = new Gson().fromJson(json.toString(), RegisterUser.class);
            if (client.isError(registerUser.getCode())) {
                errorMessage = registerUser.getMessage();
                return false;
            } else
                return true;
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return requestRegisterUser(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        notifyRegisterUserResult(result);
    }

    protected void notifyRegisterUserResult(Boolean result) {
        super.onPostExecute(result);
        if (client.getApiListener() != null) {
            if (result) {
                // registerUser is set only on the success path, so it is read only when result is
                // true.
                LogCS.d(RegisterUserClient.class.getSimpleName(), registerUser.toString());
                client.getApiListener().onSuccess(registerUser);
            } else {
                client.getApiListener().onError(errorMessage);
            }
        }
    }
}
