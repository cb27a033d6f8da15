/*
 * Replaces the challenger activity's loading dialog with a one-button alert whose button posts to
 * SNS through TwitterPostConfirmListener.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.invite.ChallengerActivity;

public class ChallengerShowSnsPromptRunnable implements Runnable
{
    final ChallengerActivity activity;
    public ChallengerShowSnsPromptRunnable(ChallengerActivity ca) { activity = ca; }

    @Override
    public void run()
    {
        ChallengerActivity.getLoadingDialog(activity).dismiss();

        // The alert is stored on the activity before it is shown, so later calls to getAlertDialog
        // return this dialog.
        ChallengerActivity.setAlertDialog(activity, new AppAlertDialog(
            activity,
            activity.getString(2131166096),
            "",
            activity.getString(2131165521),
            new TwitterPostConfirmListener(this)));

        ChallengerActivity.getAlertDialog(activity).show();
    }
}
