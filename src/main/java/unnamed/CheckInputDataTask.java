/*
 * Posts the most recently stored input data, with the session id, and turns the JSON reply into a
 * result for the client's listener. It fails in two ways: an explicit error_message field in the
 * reply, or a parsed response code that the client treats as an error. onPostExecute reports
 * whichever outcome doInBackground recorded in this instance's fields.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.CheckInputDataClientClient;
import com.zallador.besteleven.api.CheckInputDataClientClient$CheckInputDataModel;
import com.zallador.besteleven.utils.LogCS;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInputDataTask extends AsyncTask<Void, Void, Boolean>
{
	final CheckInputDataClientClient client;
    private String errorMessage;
    /**
     * Parsed reply; named result, so onPostExecute must use this.result to reach it past its
     * parameter of the same name.
     */
    private CheckInputDataClientClient$CheckInputDataModel result;

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    CheckInputDataTask(CheckInputDataClientClient cicc)
    {
        errorMessage = "";
        this.client = cicc;
    }

    @Override
    protected Boolean doInBackground(Void avoid[])
    {
        // The target URL comes from the static execute() on the client class; the body is the JSON
        // string stored earlier by the session callback.
        JSONObject json = client.getHttpPost().getJsonResponse(CheckInputDataClientClient.execute(), null, client.getSessionId(), CheckInputDataClientClient.getLastInput(client));
        LogCS.i("CheckInputData", json.toString());
        // The error field is checked before Gson parsing, so an error reply never reaches the
        // model. If reading it throws, the task still fails, with an empty message.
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
        // Gson maps the whole reply object onto the model, including the code and message used
        // just below.
        result = (new Gson()).fromJson(json.toString(), CheckInputDataClientClient$CheckInputDataModel.class);
        if(client.isError(result.getCode()))
        {
            errorMessage = result.getMessage();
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
        // Skips notifying when no listener is set; on success it passes the parsed model, not the
        // Boolean.
        if(client.getApiListener() != null)
            if(result.booleanValue())
                client.getApiListener().onSuccess(this.result);
            else
            	client.getApiListener().onError(errorMessage);
    }

}
