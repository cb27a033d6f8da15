/*
 * Receives the billing helper setup result for CoinsActivity. On failure it logs, shows the
 * billing failure alert and hides loading. On success it requests the coin list, and
 * CoinListCallback continues from there.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.CoinListClient;
import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.inappbilling.IabResult;
import com.zallador.besteleven.shop.CoinsActivity;
import com.zallador.besteleven.utils.LogCS;

public class CoinsSetupListener implements IabHelper.OnIabSetupFinishedListener {

    final CoinsActivity activity;

    public CoinsSetupListener(CoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {

        if (result.isFailure()){
            LogCS.e("CoinsActivity", "startSetup result:" + result);
            CoinsActivity.showAlert(activity,activity.getResources().getString(R.string.str_alert_google_play_service_failure));
            CoinsActivity.hideLoading(activity);
        }else{
            // Loading stays visible on this path until CoinListCallback answers. The can-purchase
            // flag is set as soon as the request is started, before its reply.
            new CoinListClient(activity, new CoinListCallback(this)).runClient();
            CoinsActivity.setCanPurchase(activity,true);
        }

    }
}
