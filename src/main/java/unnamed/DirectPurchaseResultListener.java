/*
 * Handles the server reply fetched after the purchase-finish dialog's button is pressed. It
 * reaches the DirectPurchaseActivity through the parent button listener's owner.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.DirectPurchase;
import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;

class DirectPurchaseResultListener implements ApiListener
{
    final PurchaseFinishButtonListener parent;

    DirectPurchaseResultListener(PurchaseFinishButtonListener parent)
    {
        this.parent = parent;
    }

    public void onError(String message)
    {
        DirectPurchaseActivity.hideLoading(parent.owner.activity);
    }

    public void onSuccess(Object obj)
    {
        // A DirectPurchase reply updates the shown purchase info. Any other object skips that
        // step, but loading is still hidden and the inventory is still queried again.
        if(obj instanceof DirectPurchase)
            DirectPurchaseActivity.showPurchaseInfo(parent.owner.activity, (DirectPurchase)obj);
        DirectPurchaseActivity.hideLoading(parent.owner.activity);
        // The inventory result is delivered to the activity's inventoryListener.
        DirectPurchaseActivity.getIabHelper(parent.owner.activity).queryInventoryAsync(parent.owner.activity.inventoryListener);
    }
}
