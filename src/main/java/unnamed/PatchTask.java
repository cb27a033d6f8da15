/*
 * Fetches patch data with the client's session id in the background and returns the parsed Patch,
 * or null on failure. Null is the only failure signal. notifyPatchResult turns null into onError
 * with the errorMessage that requestPatch filled, and passes any other Patch to onSuccess.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.PatchClient;
import com.zallador.besteleven.api.model.Patch;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PatchTask extends AsyncTask<Void, Void, Patch> {
    /**
     * Starts empty, so a failed getString still leaves a string for onError; a getMessage result
     * may replace it.
     */
    private String errorMessage = "";

    final PatchClient client;

    PatchTask(PatchClient client) {
        this.client = client;
    }

    protected Patch requestPatch(Void... unused) {
        JSONObject json = client.getHttpGet().getJsonResponse(PatchClient.execute(), null,
                client.getSessionId());
        // Any error_message key ends the request before Gson parsing.
        if (json.has("error_message")) {
            try {
                errorMessage = json.getString("error_message");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            return null;
        } else {
            Patch patch = new Gson().fromJson(json.toString(), Patch.class);
            // A parsed body whose code the client classes as an error is also returned as null,
            // and its message is kept.
            if (client.isError(patch.getCode())) {
                errorMessage = patch.getMessage();
                return null;
            } else
                return patch;
        }
    }

    @Override
    protected Patch doInBackground(Void... params) {
        return requestPatch(params);
    }

    @Override
    protected void onPostExecute(Patch result) {
        notifyPatchResult(result);
    }

    protected void notifyPatchResult(Patch result) {
        super.onPostExecute(result);
        if (client.getApiListener() != null) {
            if (result == null)
                client.getApiListener().onError(errorMessage);
            else
                client.getApiListener().onSuccess(result);

        }
    }
}
