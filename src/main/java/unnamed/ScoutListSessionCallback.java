package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.BaseScoutListClient;
import com.zallador.besteleven.utils.Session;

public class ScoutListSessionCallback
    implements Session.SessionCheckCallbackMessage
{

    final BaseScoutListClient client;

    public ScoutListSessionCallback(BaseScoutListClient bls)
    {
        this.client = bls;
    	
    }

	@Override
	public void onSessionCheck(boolean success, String message) {
		// A valid session runs the request on the serial executor, so requests run one after
		// another. A failed one notifies the listeners, optionally shows a dialog and dismisses
		// loading.
		if(success)
		{
            (new ScoutListAsyncTask(client)).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
		} else
		{
            if(client.getApiListener() != null)
            	client.getApiListener().onError(message);
            if(client.getGachaApiListener() != null)
            	client.getGachaApiListener().onError(message);
            if(client.hasShowErrorDialog())
            	client.showErrorDialog(message);
            client.hideLoadingDialog();	
		}
		
	}

}
