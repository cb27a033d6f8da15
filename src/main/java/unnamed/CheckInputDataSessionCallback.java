/*
 * Bridges a session check to the input-data request. When the session is valid, it stores the
 * input as JSON on the client and only then starts a CheckInputDataTask, which reads that stored
 * input back. When the session is not valid, it passes the session's message to the client's
 * listener.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.CheckInputDataClientClient;
import com.zallador.besteleven.api.model.CheckInputData;
import com.zallador.besteleven.utils.Session;

public class CheckInputDataSessionCallback
    implements Session.SessionCheckCallbackMessage
{

    final CheckInputDataClientClient client;
    final CheckInputData data;

    public CheckInputDataSessionCallback(CheckInputDataClientClient cicd, CheckInputData cid)
    {
        this.client = cicd;
    	this.data = cid;
    }

	@Override
	public void onSessionCheck(boolean success, String message) {
		if(success)
        {
			// This must run before the task starts, because the task sends whatever getLastInput
			// returns at that moment.
			CheckInputDataClientClient.setLastInput(client, data.getJsonForInputData());
            (new CheckInputDataTask(client)).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        } else
        if(client.getApiListener() != null)
        	client.getApiListener().onError(message);
		
	}

}
