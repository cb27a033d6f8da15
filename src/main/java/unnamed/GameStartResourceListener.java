/*
 * Closes the loading dialog once the resource manager reports that all its work is done, whatever
 * the result flag says.
 */
package unnamed;

import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class GameStartResourceListener implements ResourceManager.FinishAll {
    final AreaGameStartGameActivity activity;
    final LoadingDialog loadingDialog;

    public GameStartResourceListener(AreaGameStartGameActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onFinish(boolean result) {
        if (loadingDialog != null) {
            // A null dialog is skipped, and any exception from dismiss is only printed, so the
            // callback itself never throws.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
