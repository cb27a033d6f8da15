/*
 * Listener for a one-button alert dialog. Pressing the button only dismisses that dialog; no other
 * action is taken and nothing is passed back to the activity.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.invite.ChallengerActivity;

public class DismissDialogListener
    implements AppAlertDialog.ButtonListener
{

    public DismissDialogListener(ChallengerActivity activity)
    {
        insActivity = activity;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
    }

    final ChallengerActivity insActivity;
}
