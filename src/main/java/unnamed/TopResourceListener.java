/*
 * Runs when the resource manager finishes for the top screen. It shows the content, then closes
 * the tips dialog, whatever the result flag says.
 */
package unnamed;

import com.zallador.besteleven.areacup.AreaGameTopActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class TopResourceListener implements ResourceManager.FinishAll {
    final AreaGameTopActivity activity;
    final LoadingDialogWithTips tipsDialog;

    public TopResourceListener(AreaGameTopActivity activity, LoadingDialogWithTips tipsDialog) {
        this.activity = activity;
        this.tipsDialog = tipsDialog;
    }

    @Override
    public void onFinish(boolean result) {
        // The content is shown first, so it is in place when the dialog closes.
        AreaGameTopActivity.accessShowContent(activity);
        tipsDialog.dismiss();
    }
}
