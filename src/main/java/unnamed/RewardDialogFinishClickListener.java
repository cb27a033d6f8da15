/*
 * On the finish button, calls the reward dialog's listener if one is set and leaves dismissal to
 * it; only without a listener does the dialog dismiss itself.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.dialog.RewardDialog;

public class RewardDialogFinishClickListener implements View.OnClickListener {
    final RewardDialog dialog;

    public RewardDialogFinishClickListener(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (RewardDialog.getListener(dialog) != null) {
            RewardDialog.getListener(dialog).onFinish();
        } else {
            dialog.dismiss();
        }
    }
}
