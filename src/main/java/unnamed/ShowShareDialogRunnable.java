/*
 * Runnable that shows the share dialog's loading dialog when it is run.
 */
package unnamed;

import com.zallador.besteleven.event.webview.view.EventShareDialog;

public class ShowShareDialogRunnable implements Runnable {

    final EventShareDialog dialog;


    public ShowShareDialogRunnable(EventShareDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void run() {
        EventShareDialog.getLoadingDialog(dialog).show();
    }


}
