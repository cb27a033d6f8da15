/*
 * Starts the cup-top request after a session check. When the first argument is true, it builds the
 * request URL from the client's cup id and runs a CupTopTask on the serial executor. Otherwise it
 * shows the error to the user and passes it to the listener.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.CupTopClient;
import com.zallador.besteleven.utils.Session;

public class CupTopSessionCallback
    implements Session.SessionCheckCallbackMessage
{

    final CupTopClient client;

    public CupTopSessionCallback(CupTopClient ctc)
    {
    	this.client = ctc;
    }

    @Override
    public void onSessionCheck(boolean isFailedRequest, String errorMessage)
    {
        if(isFailedRequest)
        {
            // The URL is the base host, then the cup-battle top path, then an EventId query
            // parameter; for cup id 12 the query ends in EventId=12.
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("https://api.server.example");
            urlBuilder.append("/api/cupBattle/top");
            urlBuilder.append("?EventId=");
            urlBuilder.append(CupTopClient.getCupId(client));
            (new CupTopTask(client, urlBuilder.toString())).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        } else
        {
        	// The dialog is shown before the listener is told, on the thread that calls this
        	// callback.
        	client.showErrorDialog(errorMessage);
        	client.getApiListener().onError(errorMessage);
        }
    }
}
