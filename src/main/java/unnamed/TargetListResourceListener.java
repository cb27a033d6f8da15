/*
 * Runs when the resource manager finishes for the target list. It shows the target list, then
 * closes the dialog, whatever the result flag says.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.areacup.AreaGameTargetListActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class TargetListResourceListener implements ResourceManager.FinishAll {
    final AreaGameTargetListActivity activity;
    final Dialog dialog;

    public TargetListResourceListener(AreaGameTargetListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(boolean result) {
        AreaGameTargetListActivity.accessShowTargetList(activity);
        if (dialog != null) {
            // The list is already shown at this point. A null dialog is skipped, and any exception
            // from dismiss is only printed.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
