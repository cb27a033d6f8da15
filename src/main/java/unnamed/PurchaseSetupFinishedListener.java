/*
 * Runs when the billing helper finishes setup. On failure it logs the result, shows an alert and
 * hides loading. On success it asks the server for the event's direct-purchase info; the reply
 * goes to PurchaseCheckResultListener, which then starts the inventory query.
 */
package unnamed;

import com.zallador.besteleven.api.DirectPurchaseClient;
import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;
import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.inappbilling.IabResult;
import com.zallador.besteleven.utils.LogCS;

public class PurchaseSetupFinishedListener implements IabHelper.OnIabSetupFinishedListener
{
    final DirectPurchaseActivity activity;

    public PurchaseSetupFinishedListener(DirectPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onIabSetupFinished(IabResult result)
    {
        if (result.isFailure())
        {
            LogCS.e(DirectPurchaseActivity.class.getSimpleName(), "startSetup result:" + result);
            String str = activity.getResources().getString(2131165346);
            DirectPurchaseActivity.showAlert(activity, str);
            DirectPurchaseActivity.hideLoading(activity);
        }
        else
        {
            // Passing this listener lets the reply handler reach the activity through its activity
            // field.
            DirectPurchaseClient directPurchaseClient = new DirectPurchaseClient(activity, new PurchaseCheckResultListener(this));
            directPurchaseClient.runClient(DirectPurchaseActivity.getEventId(activity));
            // The pending flag is set right after the request is sent, before any reply arrives.
            DirectPurchaseActivity.setPurchasePending(activity, true);
        }
    }
}
