/*
 * Starts a game schedule request after a session check. When the first argument is true, it runs a
 * GameScheduleTask on the serial executor with the stored URL. Otherwise it shows the error and
 * passes it to the client's listener.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.GameScheduleClient;
import com.zallador.besteleven.utils.Session;

public class GameScheduleSessionCallback
    implements Session.SessionCheckCallbackMessage
{

    final GameScheduleClient client;
    /**
     * Request URL, given by the caller and passed unchanged to the task.
     */
    final String url;

    public GameScheduleSessionCallback(GameScheduleClient gsc, String urll)
    {
        this.client = gsc;
        this.url = urll;
    }

    @Override
    public void onSessionCheck(boolean isFailedRequest, String errorMessage)
    {
        if(isFailedRequest)
        {
            (new GameScheduleTask(client,url)).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        } else
        {
        	// This branch calls getApiListener() without a null check, unlike the task's
        	// onPostExecute.
        	client.showErrorDialog(errorMessage);
        	client.getApiListener().onError(errorMessage);
        }
    }
}
