/*
 * Button listener for the alert that ChallengerTweetRunnable shows on its non-browser path; a
 * click only dismisses that dialog.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

class ChallengerTweetDialogListener implements ButtonListener
{
    final ChallengerTweetRunnable owner;

    ChallengerTweetDialogListener(ChallengerTweetRunnable ctr)
    {
        this.owner = ctr;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
    }
}
