/*
 * Button handler for the result alert built by ShowAlertRunnable. Pressing the button sends a post
 * request on the owner's share dialog with that dialog's post type and 2 as the second argument,
 * then closes the alert.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.event.webview.view.EventShareDialog;

class PostSnsAlertListener implements ButtonListener {

    final ShowAlertRunnable owner;


    PostSnsAlertListener(ShowAlertRunnable owner) {
        this.owner = owner;
    }


    @Override
    public void onButtonClicked(AppAlertDialog appAlertDialog) {
        // The share dialog is reached through the owning runnable, and the request is sent before
        // the alert is closed.
        owner.dialog.requestPostSnsClient(EventShareDialog.getPostType(owner.dialog), 2);
        appAlertDialog.dismiss();
    }


}
