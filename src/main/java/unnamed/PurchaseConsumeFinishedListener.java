/*
 * Called when the billing helper finishes consuming a purchase. It always hides loading; on
 * failure it logs the result and shows an alert with a string resource from the activity. A
 * success shows nothing more.
 */
package unnamed;

import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;
import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.inappbilling.IabResult;
import com.zallador.besteleven.inappbilling.Purchase;
import com.zallador.besteleven.utils.LogCS;

public class PurchaseConsumeFinishedListener implements IabHelper.OnConsumeFinishedListener
{
    final DirectPurchaseActivity activity;

    public PurchaseConsumeFinishedListener(DirectPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result)
    {
        DirectPurchaseActivity.hideLoading(activity);

        if (result.isFailure())
        {
            // The IabResult is joined into the log line, so its text records why consumption
            // failed.
            LogCS.e(DirectPurchaseActivity.class.getSimpleName(), "OnConsumeFinished result:" + result);
            String str = activity.getResources().getString(2131165346);
            DirectPurchaseActivity.showAlert(activity, str);
        }
    }
}
