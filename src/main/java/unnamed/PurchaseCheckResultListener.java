/*
 * Handles the server reply requested once billing setup succeeds, and reaches the
 * DirectPurchaseActivity through the parent setup listener.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.DirectPurchase;
import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;

class PurchaseCheckResultListener implements ApiListener
{
    final PurchaseSetupFinishedListener parent;

    PurchaseCheckResultListener(PurchaseSetupFinishedListener parent)
    {
        this.parent = parent;
    }

    public void onError(String message)
    {
        DirectPurchaseActivity.hideLoading(parent.activity);
    }

    public void onSuccess(Object obj)
    {
        if(obj instanceof DirectPurchase)
        {
            // Only a DirectPurchase reply shows the info, initialises the billing client and
            // queries the inventory, in that order, so the client is initialised before the query
            // is sent. Any other object only hides loading.
            DirectPurchaseActivity.showPurchaseInfo(parent.activity, (DirectPurchase)obj);
            DirectPurchaseActivity.initBillingClient(parent.activity);
            DirectPurchaseActivity.getIabHelper(parent.activity).queryInventoryAsync(parent.activity.inventoryListener);
        }
        // Loading is hidden on every success path, right after the inventory query starts.
        DirectPurchaseActivity.hideLoading(parent.activity);
    }
}
