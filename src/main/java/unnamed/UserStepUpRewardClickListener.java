/*
 * Click handler for UserStepUpRewardDialog. If the dialog has a listener, only its onFinish runs
 * and the dialog is not dismissed here; without a listener, the dialog is dismissed.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.dialog.UserStepUpRewardDialog;

public class UserStepUpRewardClickListener implements View.OnClickListener
{
    final UserStepUpRewardDialog dialog;

    public UserStepUpRewardClickListener(UserStepUpRewardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        if (UserStepUpRewardDialog.getListener(dialog) != null)
        {
            UserStepUpRewardDialog.getListener(dialog).onFinish();
            return;
        }
        else
        {
            dialog.dismiss();
            return;
        }
    }
}
