/*
 * Handles the confirm and cancel buttons of the Twitter-sharing prompt. Both buttons close the
 * prompt. Confirm then starts a TwitterSendTask, which reads this listener's dialog and message.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.event.webview.view.EventShareDialog;

public class TwitterShareButtonsListener implements ButtonsListener {

    final EventShareDialog dialog;
    final String           message;


    public TwitterShareButtonsListener(EventShareDialog dialog, String message) {
        this.dialog = dialog;
        this.message = message;
    }


    @Override
    public void onButtonOkClicked(AppAlertDialog appAlertDialog) {

        appAlertDialog.dismiss();

        // A new task is created for each click, because an AsyncTask instance can be executed only
        // once.
        new TwitterSendTask(this).execute();
    }


    @Override
    public void onButtonCancelClicked(AppAlertDialog appAlertDialog) {
        appAlertDialog.dismiss();
    }



}
