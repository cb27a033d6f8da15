/*
 * When the reward dialog it was built with reports that it has finished, this dismisses that same
 * dialog.
 */
package unnamed;

import com.zallador.besteleven.dialog.RewardDialog;
import com.zallador.besteleven.dialog.RewardDialog.OnFinishListener;
import com.zallador.besteleven.v2game.GameResultActivity;

public class RewardDialogDismissListener implements OnFinishListener {
    final GameResultActivity activity;
    final RewardDialog dialog;

    public RewardDialogDismissListener(GameResultActivity activity, RewardDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
    }
}
