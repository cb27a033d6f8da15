/*
 * Finishes the billing setup started from the shop items screen. It closes the loading dialog,
 * then either shows a failure alert or opens CoinsActivity for a result, handing over the current
 * shop item list.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.inappbilling.IabResult;
import com.zallador.besteleven.shop.CoinsActivity;
import com.zallador.besteleven.shop.ShopItemsActivity;

public class CoinsSetupResultListener implements IabHelper.OnIabSetupFinishedListener {

    final ShopItemsActivity activity;
    final LoadingDialog loadingDialog;
    final int requestCode;

    public CoinsSetupResultListener(ShopItemsActivity activity, LoadingDialog loadingDialog, int requestCode) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.requestCode = requestCode;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {

        // Dismissed before branching so the loading dialog closes in both outcomes.
        loadingDialog.dismiss();

        if (result.isFailure()) {

            String str = activity.getResources().getString(R.string.str_alert_google_play_service_failure);
            // Single-button alert built with the failure text and an empty second string; no
            // button listener is attached here.
            AppAlertDialog ad = new AppAlertDialog(activity, str, "");
            ad.show();

        } else {

            Intent intent = new Intent(activity, CoinsActivity.class);
            // putExtra takes an object only as Parcelable or Serializable, so the shop item list
            // type must stay one of these.
            intent.putExtra("Shop", ShopItemsActivity.getShopItemList(activity));
            // The request code given at construction comes back in the activity's
            // onActivityResult, letting it tell this launch apart.
            activity.startActivityForResult(intent, requestCode);

        }

    }

}
