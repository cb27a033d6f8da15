/*
 * Fetches home screen data on a background thread and reports it to the client's listener on the
 * UI thread. doInBackground passes control to requestHome, which sends a GET to the given url with
 * the client's session id. requestHome then parses the body either as a Home or as a GameMatch and
 * leaves the chosen object, plus any errorMessage, in fields. onPostExecute hands the Boolean to
 * notifyHomeResult, which reads those fields, so the fields carry the result from the worker phase
 * to the UI phase.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.HomeClient;
import com.zallador.besteleven.api.model.GameMatch;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.utils.LogCS;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTask extends AsyncTask<Void, Void, Boolean> {
    private Home home;
    private GameMatch gameMatch;
    /**
     * Starts empty. The error_message branch leaves it empty if reading the string throws, while
     * the other failure branches overwrite it with whatever getMessage returns.
     */
    private String errorMessage = "";
    private String url;

    final HomeClient client;

    public HomeTask(HomeClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Boolean requestHome(Void... unused) {
        JSONObject json = client.getHttpGet().getJsonResponse(this.url, null, client.getSessionId());
        LogCS.i(HomeClient.class.getSimpleName(), json.toString());
        // A top-level error_message key means failure whatever else the body holds, so the body is
        // never turned into a model.
        if (json.has("error_message")) {
            try {
                errorMessage = json.getString("error_message");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            return false;
        } else {
            home = new Gson().fromJson(json.toString(), Home.class);
            // A body that parses but has no AppData block counts as failure, and the model's own
            // message becomes the error.
            if (home.getAppData() == null) {
                errorMessage = home.getMessage();
                return false;
            } else if (home.getAppData().getChapterList() == null && home.getAppData().getUnReadMatchGameId() == 0) {
                // No chapter list and no unread match: the response is a game match
                gameMatch = new Gson().fromJson(json.toString(), GameMatch.class);
                // Only gameMatch holds the result from here on; notifyHomeResult checks gameMatch
                // first in any case.
                home = null;
                if (client.isError(gameMatch.getCode())) {
                    errorMessage = gameMatch.getMessage();
                    return false;
                } else {
                    return true;
                }
            } else if (client.isError(home.getCode())) {
                errorMessage = home.getMessage();
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return requestHome(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        notifyHomeResult(result);
    }

    protected void notifyHomeResult(Boolean result) {
        super.onPostExecute(result);
        if (client.getApiListener() != null) {
            if (result) {
                // gameMatch is set only on the branch where AppData has neither a chapter list nor
                // an unread match id, so a non-null value means the GameMatch reading was chosen.
                if (gameMatch != null) {
                    client.getApiListener().onSuccess(gameMatch);
                } else {
                    client.getApiListener().onSuccess(home);
                }
            } else {
                // Only the failure path shows a dialog, and it does so before the listener's
                // onError.
                client.showErrorDialog(errorMessage);
                client.getApiListener().onError(errorMessage);
            }
        }
    }
}
