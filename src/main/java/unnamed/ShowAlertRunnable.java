/*
 * Ends a share-post attempt on the UI side. It closes the share dialog's loading dialog, then
 * builds an alert with the given title and message and stores it as the share dialog's result
 * dialog. It shows that alert with PostSnsAlertListener as its button handler.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.event.webview.view.EventShareDialog;

public class ShowAlertRunnable implements Runnable {

    final EventShareDialog dialog;
    final String           title;
    final String           message;


    public ShowAlertRunnable(EventShareDialog dialog, String title, String message) {
        this.dialog = dialog;
        this.title = title;
        this.message = message;
    }


    @Override
    public void run() {
        EventShareDialog.getLoadingDialog(dialog).dismiss();

        // The alert is stored on the share dialog first and shown through the getter below, so the
        // share dialog keeps a reference to the alert on screen. The empty string fills the
        // alert's third text argument.
        EventShareDialog.setResultDialog(dialog, new AppAlertDialog(
                EventShareDialog.getActivity(dialog),
                title,
                "",
                message,
                new PostSnsAlertListener(this)
        ));

        EventShareDialog.getResultDialog(dialog).show();
    }


}
