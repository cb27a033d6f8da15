/*
 * Alert button handler built with a ShareTwitterRunnable. Pressing the button closes the alert and
 * runs nothing else, so no share or retry follows from it.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

class ShareTwitterDismissAlertListener implements ButtonListener {

    final ShareTwitterRunnable outer;

    ShareTwitterDismissAlertListener(ShareTwitterRunnable outer) {
        this.outer = outer;
    }

    /**
     * Only closes the dialog. The outer runnable is held but not used.
     */
    @Override
    public void onButtonClicked(AppAlertDialog dialog) {
    	dialog.dismiss();
    }
}
