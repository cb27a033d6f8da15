/*
 * Handles the server's answer to a purchase request. On success it stores the PurchaseResult,
 * starts consuming the stored store purchase, and sets the shop coin count and notifies every coin
 * listener. It then marks the activity result OK, reports the purchase to the ad and analytics
 * managers, and shows a finish dialog whose button leads to PurchaseFinishButtonListener. On error
 * it sends the unchanged shop coin count to the listeners again.
 */
package unnamed;

import android.app.Activity;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.PurchaseResult;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;
import com.zallador.besteleven.shop.OnCoinChangeListener;
import com.zallador.besteleven.shop.UserShop;
import com.zallador.besteleven.utils.LogCS;

import jp.appAdForce.android.AdManager;
import jp.appAdForce.android.AnalyticsManager;
import jp.appAdForce.android.LtvManager;

public class PurchaseResultListener implements ApiListener
{
    final DirectPurchaseActivity activity;

    public PurchaseResultListener(DirectPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data)
    {
        if (data instanceof PurchaseResult)
        {
            // The result is stored first because later steps read the coin count and the finish
            // text back from the activity.
            DirectPurchaseActivity.setPurchaseResult(activity, (PurchaseResult)data);

            if (DirectPurchaseActivity.getPurchase(activity) != null)
            {
                // Consumption runs asynchronously with activity.consumeListener, and loading is
                // shown after the call. The finish dialog below opens without waiting for
                // consumption to end.
                DirectPurchaseActivity.getIabHelper(activity).consumeAsync(DirectPurchaseActivity.getPurchase(activity), activity.consumeListener);
                DirectPurchaseActivity.showLoading(activity);
            }

            // The server's coin value replaces the local count rather than being added to it.
            UserShop.getInstance().setCoin(DirectPurchaseActivity.getPurchaseResult(activity).getAppData().getCoin());

            // Null entries in the listener list are skipped.
            for(OnCoinChangeListener listener : DirectPurchaseActivity.getCoinChangeListeners())
                if(listener != null)
                    listener.onCoinChanged(DirectPurchaseActivity.getPurchaseResult(activity).getAppData().getCoin());

            // RESULT_OK is set even when no store purchase is stored.
            activity.setResult(Activity.RESULT_OK);

            if (DirectPurchaseActivity.getPurchase(activity) != null)
            {
                // Any exception from the reporting calls is caught here, so the finish dialog
                // below still opens.
                try
                {
                    // 課金成功時にイベント送信
                    AdManager admanager = new AdManager(activity);
                    LogCS.d("besteleven", "send ltv : purchase");
                    LtvManager ltvManager = new LtvManager(admanager);
                    ltvManager.addParam("_sku", DirectPurchaseActivity.getPurchase(activity).getSku());
                    // The item's display order is sent as the price parameter, and the user id
                    // from preferences is sent as the conversion's identifier.
                    ltvManager.addParam("_price", activity.purchaseItem.getDisplayOrder());
                    ltvManager.sendLtvConversion(2545, String.valueOf(BestElevenApp.getPreferences().getUserId()));

                    // Fox-analytics
                    LogCS.d("besteleven", "F.O.X-Analytics - send event : purchase");
                    AnalyticsManager.sendEvent(activity, "\u30a2\u30d5\u309a\u30ea\u5185\u8ab2\u91d1", null, null, DirectPurchaseActivity.getPurchase(activity).getOrderId(), DirectPurchaseActivity.getPurchase(activity).getSku(), activity.purchaseItem.getDisplayName(), activity.purchaseItem.getDisplayOrder(), 1, null);
                }
                catch (Exception e)
                {
                    // 例外が発生してもアプリ優先で処理
                }
            }

            PurchaseFinishButtonListener listener = new PurchaseFinishButtonListener(this);

            String text = DirectPurchaseActivity.getPurchaseResult(activity).getAppData().getFinishPurchaseDesc();

            // The dialog text comes from the server reply; the second argument is an empty string.
            AppAlertDialog dialog = new AppAlertDialog(activity, text, "");
            dialog.setButtonListener(listener);
            dialog.show();
        }
    }

    @Override
    public void onError(String error)
    {
        // An error leaves the coin count unchanged, and the listeners receive the current UserShop
        // value again.
        for(OnCoinChangeListener listener : DirectPurchaseActivity.getCoinChangeListeners())
            if(listener != null)
                listener.onCoinChanged(UserShop.getInstance().getCoin());
    }
}
