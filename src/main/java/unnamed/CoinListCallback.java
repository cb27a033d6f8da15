/*
 * Continues CoinsActivity setup after billing setup succeeds. It shows the returned coin list,
 * initialises the billing client, then asks the billing helper for owned purchases;
 * InventoryQueryListener receives the answer.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.CoinList;
import com.zallador.besteleven.shop.CoinsActivity;

class CoinListCallback implements ApiListener {

    final CoinsSetupListener owner;

    CoinListCallback(CoinsSetupListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object resObj) {

        if (resObj instanceof CoinList){

            CoinsActivity.showCoinList(owner.activity, (CoinList)resObj);

            CoinsActivity.initBillingClient(owner.activity);

            //in-app purchase
            CoinsActivity.getIabHelper(owner.activity).queryInventoryAsync(owner.activity.queryInventoryFinishedListener);

        }

        // Runs for any reply type, so loading closes even when the reply is not a CoinList and the
        // inventory query never starts.
        CoinsActivity.hideLoading(owner.activity);

    }

    @Override
    public void onError(String errorMessage) {
        CoinsActivity.hideLoading(owner.activity);
    }

}
