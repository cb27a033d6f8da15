/*
 * Starts the home request after a session check. When the first argument is true, it runs a
 * HomeTask on the serial executor for the home endpoint. Otherwise it shows the error and passes
 * it to the listener.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.HomeClient;
import com.zallador.besteleven.utils.Session;

public class HomeSessionCallback
    implements Session.SessionCheckCallbackMessage
{

    final HomeClient client;

    public HomeSessionCallback(HomeClient hc)
    {
    	this.client = hc; 
    }

	@Override
    public void onSessionCheck(boolean isSessionFailed, String errorMessage)
    {
        if(isSessionFailed)
        {
            // The URL is the base host joined to the home path; nothing from the client is added.
            String urll = "https://api.server.example" + "/api/home/home";
            (new HomeTask(client,urll)).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        } else
        {
        	// Dialog first, then the listener; getApiListener() is not checked for null here.
        	client.showErrorDialog(errorMessage);
        	client.getApiListener().onError(errorMessage);
        }
    }
}
