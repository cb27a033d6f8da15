/*
 * Closes the alert it is attached to when its single button is pressed; TwitterIntentRunnable
 * attaches it to the alert it shows when tweeting cannot go ahead.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

class DismissAlertListener implements ButtonListener {

    final TwitterIntentRunnable owner;


    DismissAlertListener(TwitterIntentRunnable owner) {
        this.owner = owner;
    }


    @Override
    public void onButtonClicked(AppAlertDialog appAlertDialog) {
        appAlertDialog.dismiss();
    }


}
