/*
 * Completes the store purchase flow: a successful purchase is sent on through requestPurchase,
 * while a failure sends nothing except in the already-owned case.
 */
package unnamed;

import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;
import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.inappbilling.IabResult;
import com.zallador.besteleven.inappbilling.Purchase;

public class PurchaseFinishedListener implements IabHelper.OnIabPurchaseFinishedListener
{
    final DirectPurchaseActivity activity;

    public PurchaseFinishedListener(DirectPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase)
    {
        if (result.isFailure())
        {
            // response 7: the item is already owned, so the pending purchase is sent again
            if (result.getResponse() == 7)
                if (DirectPurchaseActivity.getPurchase(activity) != null)
                    DirectPurchaseActivity.requestPurchase(activity, DirectPurchaseActivity.getPurchase(activity));
            // Any other failure code, and response 7 with no stored purchase, end here with no
            // further action.
            return;
        }

        // On success, the purchase object from the billing result is sent, not the one stored on
        // the activity.
        DirectPurchaseActivity.requestPurchase(activity, purchase);
    }
}
