/*
 * Continues the result screen once the resource manager finishes preloading. It starts a
 * ResultPostLoadTask with the same loading dialog, and that task dismisses the dialog when it is
 * done. The boolean passed to onFinish is not checked, so the task starts whatever its value.
 */
package unnamed;

import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultPreloadFinishListener implements FinishAll {
    final GameResultActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public ResultPreloadFinishListener(GameResultActivity activity, LoadingDialogWithTips loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onFinish(boolean z) {
        new ResultPostLoadTask(this.activity, this.loadingDialog).execute(new Void[0]);
    }
}
