/*
 * Starts the loading dialog's animation, fetched from getAnimation() at the moment run() is
 * called.
 */
package unnamed;

import com.zallador.besteleven.dialog.LoadingDialog;

public class LoadingDialogStartRunnable implements Runnable {
    final LoadingDialog dialog;

    public LoadingDialogStartRunnable(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.getAnimation().start();
    }
}
