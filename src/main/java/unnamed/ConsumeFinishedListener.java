/*
 * Runs after a purchase has been consumed. It hides CoinsActivity's loading indicator and, only if
 * consuming failed, logs the result and shows the billing failure alert; success needs no further
 * step here.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.inappbilling.IabResult;
import com.zallador.besteleven.inappbilling.Purchase;
import com.zallador.besteleven.shop.CoinsActivity;
import com.zallador.besteleven.utils.LogCS;

public class ConsumeFinishedListener implements IabHelper.OnConsumeFinishedListener {

    final CoinsActivity activity;

    public ConsumeFinishedListener(CoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {

        // Hidden before the result check so loading closes whether consuming succeeded or failed.
        CoinsActivity.hideLoading(activity);

        if (result.isFailure()) {
            LogCS.e("CoinsActivity", "OnConsumeFinished result:" + result);
            CoinsActivity.showAlert(activity, activity.getResources().getString(R.string.str_alert_google_play_service_failure));
        }

    }

}
