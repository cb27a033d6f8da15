/*
 * When ResourceManager reports that it has finished, dismisses the given dialog and then calls
 * triggerSetupViews on the activity. The ok argument is not read, so both outcomes take this path.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.cupbattle.PlayersBetActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class DismissOnFinishListener implements ResourceManager.FinishAll {
    final Dialog dialog;
    final PlayersBetActivity activity;

    public DismissOnFinishListener(final PlayersBetActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(boolean ok) {
        dialog.dismiss();

        PlayersBetActivity.triggerSetupViews(activity);
    }
}
