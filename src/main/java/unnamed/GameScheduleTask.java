/*
 * Fetches the game schedule with the session id and gives the parsed GameSchedule to the client's
 * listener. Failures show an error dialog as well. doInBackground records the outcome in this
 * instance's fields, and onPostExecute reads them on the UI thread.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.GameScheduleClient;
import com.zallador.besteleven.api.model.GameSchedule;
import com.zallador.besteleven.utils.LogCS;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GameScheduleTask extends AsyncTask<Void, Void, Boolean>
{
    private String url;
    private GameSchedule gameSchedule;
    private String errorMessage;
    final GameScheduleClient client;

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    public GameScheduleTask(GameScheduleClient gsc, String urll)
    {
        errorMessage = "";
        this.client = gsc;
        this.url = urll;
    }

    @Override
    protected Boolean doInBackground(Void avoid[])
    {
        // The GET carries the session id; the reply is logged under the model class's simple name.
        JSONObject json = client.getHttpGet().getJsonResponse(url, null, client.getSessionId());
        LogCS.i(GameSchedule.class.getSimpleName(), json.toString());
        // An error_message field fails the task before parsing; if reading it throws, the message
        // stays empty.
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
        gameSchedule = (new Gson()).fromJson(json.toString(), GameSchedule.class);
        // A reply without app data fails with the model's message, before the error-code check
        // runs.
        if(gameSchedule.getAppData() == null)
        {
            errorMessage = gameSchedule.getMessage();
            return Boolean.valueOf(false);
        }
        // The client's isError decides which codes count as failure.
        if(client.isError(gameSchedule.getCode()))
        {
            errorMessage = gameSchedule.getMessage();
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
        // With no listener set, neither the dialog nor any callback happens.
        if(client.getApiListener() != null)
        {
            if(result.booleanValue())
            {
            	client.getApiListener().onSuccess(gameSchedule);
            } else
            {
                client.showErrorDialog(errorMessage);
                client.getApiListener().onError(errorMessage);
            }
        }
    }
}
