/*
 * Buttons handler for the cancel prompt raised by RequestNameClickListener. OK sends a cancel
 * status for the clicked request's user, and the reply goes to
 * FriendlyMatchCancelResponseListener; the other button only closes the prompt.
 */
package unnamed;

import com.zallador.besteleven.api.FriendlyMatchRequestClient;
import com.zallador.besteleven.api.model.FriendlyMatchRequestRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.game.schedule.RequestAdapter;

class FriendlyMatchCancelButtonsListener implements AppAlertDialog.ButtonsListener
{
    /**
     * Supplies the adapter, the row position and the dialog that is shown after a successful
     * cancel.
     */
    final RequestNameClickListener owner;
    
    FriendlyMatchCancelButtonsListener(final RequestNameClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onButtonOkClicked(final AppAlertDialog appAlertDialog) {
        // The prompt is dismissed before the request starts, so it is gone whatever the server
        // answers.
        appAlertDialog.dismiss();
        // The user id is read from the item at the stored position when OK is pressed, not when
        // the prompt was built.
        new FriendlyMatchRequestClient(RequestAdapter.activityOf(this.owner.adapter), Client$Loading.WITHOUT_TIPS, new FriendlyMatchCancelResponseListener(this)).runClient(new FriendlyMatchRequestRequest(this.owner.adapter.getItem(this.owner.position).getUserId(), FriendlyMatchRequestRequest.Status.cancel));
    }
    
    @Override
    public void onButtonCancelClicked(final AppAlertDialog appAlertDialog) {
        appAlertDialog.dismiss();
    }
}
