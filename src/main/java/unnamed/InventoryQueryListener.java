/*
 * Handles the owned-purchases query started by CoinListCallback. A failure logs, alerts and hides
 * loading. On success, a purchase still held in the inventory is passed to
 * CoinsActivity.handlePurchase.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.inappbilling.IabResult;
import com.zallador.besteleven.inappbilling.Inventory;
import com.zallador.besteleven.shop.CoinsActivity;
import com.zallador.besteleven.utils.LogCS;

public class InventoryQueryListener implements IabHelper.QueryInventoryFinishedListener {

    final CoinsActivity activity;

    public InventoryQueryListener(CoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

        if (result.isFailure()){

            LogCS.e("CoinsActivity", "QueryInventoryFinished result:" + result);
            CoinsActivity.showAlert(activity,activity.getResources().getString(R.string.str_alert_google_play_service_failure));
            CoinsActivity.hideLoading(activity);

        }else {

            // Only the first purchase is handed on per query. An empty inventory does nothing, and
            // this success branch never touches the loading indicator.
            if (inventory.getAllPurchases().size() > 0)
                CoinsActivity.handlePurchase(activity,inventory.getAllPurchases().get(0));

        }

    }

}
