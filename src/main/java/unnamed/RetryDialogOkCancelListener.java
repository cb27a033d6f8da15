/*
 * Handles a client error dialog with two buttons. Each button first checks whether the game can be
 * played and, if not, opens the closed-service screen. Otherwise, OK gives up by calling the retry
 * listener's onClose, which for the ranking screen finishes the activity. Cancel repeats the
 * request just as RetryButtonListener does.
 */
package unnamed;

import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.dialog.AppAlertDialog;

public class RetryDialogOkCancelListener implements AppAlertDialog.ButtonsListener {

    final Client client;

    public RetryDialogOkCancelListener(Client client) {
        this.client = client;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialogRef) {

        boolean canPlay = GameManager.sharedInstance().canPlay();
        if(!canPlay) {
            dialogRef.dismiss();
            // On this path the loading dialog is left as it is, unlike the cancel path.
            GameManager.sharedInstance().startClosedServiceActivity(Client.contextOf(client));
        } else {
            if(Client.retryListenerOf(client) != null){
                Client.retryListenerOf(client).onClose();
            }
            dialogRef.dismiss();
        }
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialogRef) {
        dialogRef.dismiss();

        boolean canPlay = GameManager.sharedInstance().canPlay();
        if(!canPlay) {
            dialogRef.dismiss();
            GameManager.sharedInstance().startClosedServiceActivity(Client.contextOf(client));
            client.hideLoadingDialog();
        } else {
            // The listener is notified and the loading dialog hidden only when a listener is set;
            // retry() runs regardless.
            if(Client.retryListenerOf(client) != null){
                Client.retryListenerOf(client).onRetry();
                client.hideLoadingDialog();
            }
            client.retry();
        }
    }
}
