/*
 * Completion callback for a resource manager batch on the tactics screen: it closes the loading
 * dialog and then adds the activity's fragment.
 */
package unnamed;

import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.game.schedule.ScheduleTacticsActivity;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;

public class TacticsFinishListener implements FinishAll {
    final ScheduleTacticsActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public TacticsFinishListener(ScheduleTacticsActivity scheduleTacticsActivity, LoadingDialogWithTips loadingDialogWithTips) {
        this.activity = scheduleTacticsActivity;
        this.loadingDialog = loadingDialogWithTips;
    }

    /**
     * Dismisses the dialog first, so it is already gone by the time addFragment changes the
     * screen.
     */
    @Override
    public void onFinish(boolean success) {
        this.loadingDialog.dismiss();
        this.activity.addFragment();
    }
}
