package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

class DismissAlertListener2 implements ButtonListener {

    final ShareTwitterRunnable outer;

    DismissAlertListener2(ShareTwitterRunnable outer) {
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
