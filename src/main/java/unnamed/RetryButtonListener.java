/*
 * Handles the single button of a client's error dialog. If the game can't be played, it opens the
 * closed-service screen and hides the loading dialog. Otherwise it notifies the retry listener, if
 * one is set, and repeats the request.
 */
package unnamed;

import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.dialog.AppAlertDialog;

public class RetryButtonListener  implements AppAlertDialog.ButtonListener {

    final Client client;

    public RetryButtonListener(Client client) {
        this.client = client;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialogRef) {

        dialogRef.dismiss();

        boolean canPlay = GameManager.sharedInstance().canPlay();
        if(!canPlay){
            dialogRef.dismiss();
            GameManager.sharedInstance().startClosedServiceActivity(Client.contextOf(client));
            client.hideLoadingDialog();
        } else {
            if(Client.retryListenerOf(client) != null){
                Client.retryListenerOf(client).onRetry();
                // The loading dialog is hidden only when a retry listener exists; client.retry()
                // runs either way.
                client.hideLoadingDialog();
            }
            client.retry();
        }
    }
}
