/*
 * Waits for the resource manager to finish, then dismisses the fragment's loading dialog and
 * displays the scout result with the stored type, row and count and a final false argument. The
 * success flag is not checked, so the result is shown even after a failed load.
 */
package unnamed;

import com.zallador.besteleven.api.model.ScoutExecute;
import com.zallador.besteleven.gacha.GachaWebViewFragment;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;

public class ScoutResultFinishListener implements FinishAll {

    private final GachaWebViewFragment fragment;
    private final ScoutExecute scoutExecute;
    private final int type;
    private final int row;
    private final int count;

    public ScoutResultFinishListener(GachaWebViewFragment fragment, ScoutExecute scoutExecute, int type, int row, int count) {
        this.fragment = fragment;
        this.scoutExecute = scoutExecute;
        this.type = type;
        this.row = row;
        this.count = count;
    }

    @Override
    public void onFinish(boolean success) {
        GachaWebViewFragment.getLoadingDialog(this.fragment).dismiss();
        GachaWebViewFragment.displayScoutResult(this.fragment, this.scoutExecute, this.type, this.row, this.count, false);
    }
}
