/*
 * Close button handler for a client's error alert.
 */
package unnamed;

import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.dialog.AppAlertDialog;

public class ClientErrorCloseButtonListener implements AppAlertDialog.ButtonListener {

    /**
     * Its retry listener is read through Client.retryListenerOf at click time, so a listener set
     * after construction is still used.
     */
    final Client client;

    public ClientErrorCloseButtonListener(Client client) {
        this.client = client;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialogRef) {

        // Dismisses first, then reports close to the retry listener if one is set.
        dialogRef.dismiss();
        if(Client.retryListenerOf(client) != null){
            Client.retryListenerOf(client).onClose();
        }
    }
}
