/*
 * Receives the billing inventory query result for DirectPurchaseActivity. A failure logs the
 * result and shows an alert; a non-empty inventory has its first purchase sent to the server
 * through requestPurchase.
 */
package unnamed;

import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;
import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.inappbilling.IabResult;
import com.zallador.besteleven.inappbilling.Inventory;
import com.zallador.besteleven.inappbilling.Purchase;
import com.zallador.besteleven.utils.LogCS;

public class PurchaseInventoryListener implements IabHelper.QueryInventoryFinishedListener
{
    final DirectPurchaseActivity activity;

    public PurchaseInventoryListener(DirectPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory)
    {
        if (result.isFailure())
        {
            LogCS.e(DirectPurchaseActivity.class.getSimpleName(), "QueryInventoryFinished result:" + result);
            String str = activity.getResources().getString(2131165346);
            DirectPurchaseActivity.showAlert(activity, str);
            // Only this branch hides loading; an empty inventory leads to no call at all.
            DirectPurchaseActivity.hideLoading(activity);
        }
        else if (inventory.getAllPurchases().size() > 0)
        {
            // Only index 0 is sent, so with three owned purchases only the first is requested on
            // this pass.
            DirectPurchaseActivity.requestPurchase(activity, inventory.getAllPurchases().get(0));
        }
    }
}
