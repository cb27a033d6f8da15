/*
 * Handles the API reply for a friend offer. On success it shows a one-button completion alert
 * whose FriendOfferDialogListener dismisses the alert and then finishes the offer activity. Errors
 * are ignored, so the activity stays open.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.invite.FriendOfferActivity;

public class FriendOfferApiListener implements ApiListener
{
    final FriendOfferActivity activity;

    public FriendOfferApiListener(FriendOfferActivity friendOfferActivity)
    {
        activity = friendOfferActivity;
    }

    @Override
    public void onSuccess(Object o)
    {
        AppAlertDialog completeDialog = new AppAlertDialog(activity, activity.getString(2131165458), "");
        completeDialog.setButtonListener(new FriendOfferDialogListener(this));
        completeDialog.show();
    }

    @Override
    public void onError(String s)
    {
    }
}
