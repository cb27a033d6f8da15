/*
 * Starts the animation returned by the tips loading dialog's getAnimation() each time run() is
 * called.
 */
package unnamed;

import com.zallador.besteleven.dialog.LoadingDialogWithTips;

public class LoadingDialogWithTipsStartRunnable implements Runnable {
    final LoadingDialogWithTips tips;

    public LoadingDialogWithTipsStartRunnable(LoadingDialogWithTips tips) {
        this.tips = tips;
    }

    @Override
    public void run() {
        this.tips.getAnimation().start();
    }
}
