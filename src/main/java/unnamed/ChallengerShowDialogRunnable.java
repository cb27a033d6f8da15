/*
 * Shows the challenger activity's loading dialog when run, so that call can be handed to any code
 * that takes a Runnable.
 */
package unnamed;

import com.zallador.besteleven.invite.ChallengerActivity;

public class ChallengerShowDialogRunnable implements Runnable
{
    final ChallengerActivity activity;
    public ChallengerShowDialogRunnable(ChallengerActivity ca) { activity = ca; }

    @Override
    public void run()
    {
        ChallengerActivity.getLoadingDialog(activity).show();
    }
}
