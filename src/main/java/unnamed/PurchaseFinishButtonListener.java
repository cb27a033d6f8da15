/*
 * Button handler for the alert shown after a purchase result. It dismisses the alert, shows
 * loading and asks DirectPurchaseClient for the event's purchase info; the reply goes to a
 * DirectPurchaseResultListener.
 */
package unnamed;

import com.zallador.besteleven.api.DirectPurchaseClient;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;

class PurchaseFinishButtonListener implements AppAlertDialog.ButtonListener
{
    final PurchaseResultListener owner;

    PurchaseFinishButtonListener(PurchaseResultListener owner)
    {
        this.owner = owner;
    }

    public void onButtonClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
        DirectPurchaseActivity.showLoading(owner.activity);
        // Passing this listener lets the reply handler reach the activity through owner.
        DirectPurchaseClient directPurchaseClient = new DirectPurchaseClient(owner.activity, new DirectPurchaseResultListener(this));
        directPurchaseClient.runClient(DirectPurchaseActivity.getEventId(owner.activity));
    }
}
