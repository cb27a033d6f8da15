/*
 * Single-button handler for alerts raised around an EventShareDialog. Pressing the button only
 * closes that alert; the share dialog passed in is stored but does not change what the click does.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.event.webview.view.EventShareDialog;

public class DismissButtonListener implements ButtonListener {

    final EventShareDialog dialog;


    public DismissButtonListener(EventShareDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onButtonClicked(AppAlertDialog appAlertDialog) {
        appAlertDialog.dismiss();
    }


}
