/*
 * Completion callback for a resource download on the inspection start screen. Its only action is
 * to close the loading dialog it was given.
 */
package unnamed;

import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class ItemImageDownloadFinishListener implements ResourceManager.FinishAll{

    final InspectionStartV2GameActivity activity;
    /**
     * The dialog shown during the download. onFinish dismisses it.
     */
    final LoadingDialog dialog;

    public ItemImageDownloadFinishListener(InspectionStartV2GameActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Dismisses the loading dialog whether or not all resources finished successfully.
     */
    @Override
    public void onFinish(boolean success) {
        dialog.dismiss();
    }
}
