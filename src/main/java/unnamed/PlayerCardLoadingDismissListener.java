/*
 * Dismisses the LoadingDialog once ResourceManager reports that all its work has finished, whether
 * or not downloads were cancelled.
 */
package unnamed;

import com.zallador.besteleven.collection.PlayerCardActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;

/**
 * This listener is invoked when ResourceManager has finished on PlayerCardActivity
 */
public class PlayerCardLoadingDismissListener implements FinishAll {
    final PlayerCardActivity activity;
    final LoadingDialog dialog;

    public PlayerCardLoadingDismissListener(final PlayerCardActivity playerCardActivity,
                                            final LoadingDialog loadingDialog) {
        this.activity = playerCardActivity;
        this.dialog = loadingDialog;
    }

    @Override
    public void onFinish(final boolean wereDownloadsCancelled) {
        // Dismissing LoadingDialog
        try {
            // Any exception from dismiss is caught and dropped, so the finish callback itself
            // never throws.
            dialog.dismiss();
        } catch (final Exception e) {
            // Ignored
        }
    }
}
