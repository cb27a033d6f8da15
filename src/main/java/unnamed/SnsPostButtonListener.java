/*
 * Button handler that sends a post request on the share dialog, using its post type and 1 as the
 * second argument, and then closes the alert.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.event.webview.view.EventShareDialog;

public class SnsPostButtonListener implements ButtonListener {

    final EventShareDialog dialog;


    public SnsPostButtonListener(EventShareDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onButtonClicked(AppAlertDialog appAlertDialog) {
        // The request is sent before the alert is closed; the value 1 here differs from the 2 used
        // by PostSnsAlertListener.
        dialog.requestPostSnsClient(EventShareDialog.getPostType(dialog), 1);

        appAlertDialog.dismiss();
    }


}
