/*
 * Retries a failed scout request. When the retry listener fires, the loading dialog is shown again
 * and the same client is rerun with the stored method string, so the request repeats with the same
 * input as before.
 */
package unnamed;

import com.zallador.besteleven.api.ScoutClient;
import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialog;

class ClientRetryHandler
    implements OnClientRetryListener
{

    @Override
    public void onRetry()
    {
        // The dialog is shown before the client runs again, so it is already up while the repeated
        // request is in progress.
        loadingDialog.show();
        scoutClient.runClient(method);
    }

    @Override
    public void onClose()
    {
    }

    final ScoutRequestClickListener clickListener;
    final LoadingDialog loadingDialog;
    final ScoutClient scoutClient;
    final String method;

    ClientRetryHandler(ScoutRequestClickListener listener, LoadingDialog dialog, ScoutClient client, String clientMethod)
    {
        clickListener = listener;
        loadingDialog = dialog;
        scoutClient = client;
        method = clientMethod;
    }
    
}
