/*
 * Reacts to the server's can-purchase answer for a DirectPurchaseActivity. It hides loading, then
 * either starts the in-app purchase flow for the activity's purchaseItem or shows the sales-ended
 * dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.purchase.model.response.ApiResponseCanPurchase;
import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;

public class CanPurchaseResultListener implements ApiListener
{
    final DirectPurchaseActivity activity;

    public CanPurchaseResultListener(DirectPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(String error)
    {
    }

    @Override
    public void onSuccess(Object data)
    {
        // Loading is hidden before the type check, so it also goes away when data is not an
        // ApiResponseCanPurchase.
        DirectPurchaseActivity.hideLoading(activity);

        if (data instanceof ApiResponseCanPurchase)
        {
            if (((ApiResponseCanPurchase)data).getAppData().isCanPurchase())
            {
                // The flow starts only when the billing helper has no async operation running;
                // otherwise nothing happens.
                if (DirectPurchaseActivity.getIabHelper(activity).isAsyncInProgress() == false)
                    DirectPurchaseActivity.startPurchaseFlow(activity, activity.purchaseItem);
            }
            else
            {
                // EmptyRunnable does nothing, so closing the dialog leaves the activity as it is.
                Runnable callback = new EmptyRunnable(this);
                DirectPurchaseActivity.showSalesEndedDialog(activity, callback);
            }
        }
    }
}
