/*
 * Button listener for the success alert from FriendOfferApiListener: dismisses the alert, then
 * finishes the friend offer activity held by that owning listener.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

class FriendOfferDialogListener implements ButtonListener
{
    final FriendOfferApiListener owner;

    FriendOfferDialogListener(FriendOfferApiListener apiListener) {
        owner = apiListener;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog) {
        dialog.dismiss();
        owner.activity.finish();
    }
}
