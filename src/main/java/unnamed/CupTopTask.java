/*
 * Fetches the cup battle top list with the session id and gives it to the client's listener,
 * showing an error dialog on failure. doInBackground records either the parsed CupBattleTop or an
 * error message. onPostExecute then chooses between success and error from the returned Boolean.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.CupTopClient;
import com.zallador.besteleven.api.model.CupBattleTop;
import com.zallador.besteleven.utils.LogCS;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class CupTopTask extends AsyncTask<Void, Void, Boolean>
{
    private String url;
    private CupBattleTop cupBattleTop;
    private String errorMessage;
    /**
     * Supplies the HTTP helper, session id, error-code test, dialog and listener.
     */
    final CupTopClient client;

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    public CupTopTask(CupTopClient ctc, String url)
    {
        errorMessage = "";
        this.client = ctc;
    	this.url = url;
    }

    @Override
    protected Boolean doInBackground(Void avoid[])
    {
        // The GET carries the session id; the JSON reply is logged under the client class's simple
        // name before it is checked.
        JSONObject json = client.getHttpGet().getJsonResponse(url, null, client.getSessionId());
        LogCS.i(CupTopClient.class.getSimpleName(), json.toString());
        // Checks run in order: server error field, then missing app data, then error code. The
        // first one that matches decides the failure message.
        if(json.has("error_message"))
        {
            try
            {
                errorMessage = json.getString("error_message");
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
            return Boolean.valueOf(false);
        }
        cupBattleTop = (new Gson()).fromJson(json.toString(), CupBattleTop.class);
        // A reply that parses but has no app data is treated as failure, using the model's
        // message.
        if(cupBattleTop.getAppData() == null)
        {
            errorMessage = cupBattleTop.getMessage();
            return Boolean.valueOf(false);
        }
        if(client.isError(cupBattleTop.getCode()))
        {
            errorMessage = cupBattleTop.getMessage();
            return Boolean.valueOf(false);
        } else
        {
            return Boolean.valueOf(true);
        }
    }

    @Override
    protected void onPostExecute(Boolean result)
    {
        super.onPostExecute(result);
        if(client.getApiListener() != null)
        {
            if(result.booleanValue())
            {
                client.getApiListener().onSuccess(cupBattleTop);
            } else
            {
                // The error is shown in a dialog only when a listener is set, because this whole
                // block is skipped without one.
                client.showErrorDialog(errorMessage);
                client.getApiListener().onError(errorMessage);
            }
        }
    }
}
