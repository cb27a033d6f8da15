/*
 * Handles the server reply on whether coins may be bought. When allowed, it starts the in-app
 * purchase flow for the coin selected in CoinsActivity. Otherwise it shows the blocked dialog,
 * whose button action does nothing further.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.purchase.model.response.ApiResponseCanPurchase;
import com.zallador.besteleven.shop.CoinsActivity;

public class CanPurchaseCallback implements ApiListener {

    final CoinsActivity activity;

    public CanPurchaseCallback(CoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object resObj) {

        // Loading is hidden before the type check, so it closes on any successful reply, even one
        // that is not ApiResponseCanPurchase.
        CoinsActivity.hideLoading(activity);

        if (resObj instanceof ApiResponseCanPurchase) {

            boolean canPurchase = ((ApiResponseCanPurchase) resObj).getAppData().isCanPurchase();

            if (canPurchase)
            {
                // While the billing helper still runs another asynchronous operation, the flow is
                // not started and the tap is simply dropped.
                if (!CoinsActivity.getIabHelper(activity).isAsyncInProgress())
                    CoinsActivity.startPurchaseFlow(activity, CoinsActivity.getSelectedCoin(activity));
            }
            else
                CoinsActivity.showPurchaseBlockedDialog(activity, new NoOpRunnable(this));

        }

    }

    @Override
    public void onError(String errorMessage) {

    }

}
