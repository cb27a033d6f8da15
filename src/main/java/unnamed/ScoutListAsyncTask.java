/*
 * Delivers the result of a scout list request to up to two listeners on the client: the general
 * API listener and the gacha listener. It uses mObjectResult, mErrorMessage and mCode inherited
 * from Client$ClientAsync. Each listener is notified independently, and the loading dialog is
 * hidden at the end in every case.
 */
package unnamed;

import com.zallador.besteleven.api.BaseScoutListClient;
import com.zallador.besteleven.api.parent.Client$ClientAsync;

public class ScoutListAsyncTask extends Client$ClientAsync
{
    /**
     * Kept under its own subclass type, so client-specific methods such as getGachaApiListener can
     * be called.
     */
    final BaseScoutListClient client2;

    ScoutListAsyncTask(BaseScoutListClient bls)
    {
        super(bls);
    	this.client2 = bls;
    }

    @Override
    protected void onPostExecute(Boolean result)
    {
        // The superclass's onPostExecute runs before either listener is notified.
        super.onPostExecute(result);
        if(client2.getApiListener() != null)
            if(result.booleanValue())
                client2.getApiListener().onSuccess(mObjectResult);
            else
            {
            	client2.getApiListener().onError(mErrorMessage);
                // The error dialog is shown only if the client allows it.
                if(client2.hasShowErrorDialog())
                	client2.showErrorDialog(mErrorMessage);
            }
        // The gacha listener gets its own notification whether or not the API listener exists.
        if(client2.getGachaApiListener() != null)
            if(result.booleanValue())
                client2.getGachaApiListener().onSuccess(mObjectResult);
            else
            // Code 1001: the scout costs more points than are available
            if(mCode == 1001)
            	client2.getGachaApiListener().onCostPointExceed();
            else
            {
            	client2.getGachaApiListener().onError(mErrorMessage);
                if(client2.hasShowErrorDialog())
                	client2.showErrorDialog(mErrorMessage);
            }
        // Runs on success, on failure and with no listeners, so the loading dialog never stays
        // open after the task.
        client2.hideLoadingDialog();
    }
}
