/*
 * Processes the server reply to a coin purchase. On a PurchaseResult it stores the reply on the
 * coins screen and starts consuming any held store purchase. It then sets the shop balance, count
 * text and coin-change listeners to the server's coin value, marks the screen result OK and sends
 * tracking data. Last, it shows an alert with the before and after counts, whose button reloads
 * the coin list through CoinPurchaseConfirmListener. On error, the display and listeners are reset
 * to the shop's stored balance.
 */
package unnamed;

import android.app.Activity;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.PurchaseResult;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.shop.CoinsActivity;
import com.zallador.besteleven.shop.OnCoinChangeListener;
import com.zallador.besteleven.shop.UserShop;
import com.zallador.besteleven.utils.LogCS;

import java.util.List;

import jp.appAdForce.android.AdManager;
import jp.appAdForce.android.AnalyticsManager;
import jp.appAdForce.android.LtvManager;

public class CoinPurchaseApiListener implements ApiListener {


	public CoinPurchaseApiListener(final CoinsActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(Object result) {

		if (result instanceof PurchaseResult) {
			CoinsActivity.setPurchaseResult(parent, (PurchaseResult) result);
			// Consumption and the loading indicator start only when a store purchase is held. The
			// coin update below runs either way.
			if (CoinsActivity.getPurchase(parent) != null) {
				CoinsActivity.getIabHelper(parent).consumeAsync(
						CoinsActivity.getPurchase(parent),
						parent.consumeFinishedListener);

				CoinsActivity.showLoading(this.parent);
			}
			// The server's coin value becomes the local balance. The count text and every listener
			// below get this same value.
			UserShop.getInstance().setCoin(
					CoinsActivity.getPurchaseResult(parent).getAppData()
							.getCoin());
			CoinsActivity.getCoinCountText(parent).setText(
					String.valueOf(CoinsActivity.getPurchaseResult(parent)
							.getAppData().getCoin()));
			for (OnCoinChangeListener onCoinChangeListener : (List<OnCoinChangeListener>) CoinsActivity.getCoinChangeListeners()) {
				// Null entries in the listener list are skipped.
				if (onCoinChangeListener != null) {
					onCoinChangeListener.onCoinChanged(CoinsActivity.getPurchaseResult(parent)
							.getAppData().getCoin());
				}
			}

			parent.setResult(Activity.RESULT_OK);

			// Any exception from the tracking calls is caught and dropped, so the confirmation
			// alert below is still shown.
			try {
				if (CoinsActivity.getPurchase(parent) != null) {
					final AdManager adManager = new AdManager(parent);

					// send ltv
					LogCS.d("besteleven", "send ltv : purchase");
					final LtvManager ltvManager = new LtvManager(adManager);
					ltvManager.addParam("_sku", CoinsActivity.getPurchase(parent).getSku());
					// The _price parameter is filled from the selected coin's display order.
					ltvManager.addParam("_price", CoinsActivity.getSelectedCoin(this.parent)
							.getDisplayOrder());
					ltvManager.sendLtvConversion(
							2545, String.valueOf(BestElevenApp.getPreferences().getUserId()));

					// send event
					LogCS.d("besteleven",
							"F.O.X-Analytics - send event : purchase");
					AnalyticsManager.sendEvent(this.parent, "\u30a2\u30d5\u309a\u30ea\u5185\u8ab2\u91d1",
							null, null, CoinsActivity.getPurchase(parent)
									.getOrderId(), CoinsActivity
									.getPurchase(parent).getSku(),
							CoinsActivity.getSelectedCoin(this.parent)
									.getDisplayName(), CoinsActivity.getSelectedCoin(this.parent)
									.getDisplayOrder(), 1, null);

				}
			} catch (Exception e) {
			}


			final CoinPurchaseConfirmListener coinPurchaseConfirmListener = new CoinPurchaseConfirmListener(this);
			final String title = parent.getString(2131165483);
			// In the message template, every "-" is replaced by the coin count before purchase and
			// every "_" by the count after. For example, "- to _" with 100 and 150 becomes "100 to
			// 150".
			final String message = parent.getString(2131165482).replace("-",
					String.valueOf(CoinsActivity.getPurchaseResult(parent)
							.getAppData().getBeforeCoin())).replace("_",
					String.valueOf(CoinsActivity.getPurchaseResult(parent)
							.getAppData().getCoin()));
			final AppAlertDialog dialog = new AppAlertDialog(this.parent, title, message);
			// Pressing the alert's button dismisses it and reloads the coin list.
			dialog.setButtonListener(coinPurchaseConfirmListener);
			dialog.show();
		}
	}

	@Override
	public void onError(String message) {
		// The displayed count falls back to the shop's stored balance, and listeners receive that
		// unchanged value.
		CoinsActivity.getCoinCountText(parent).setText(String.valueOf(UserShop.getInstance().getCoin()));
		for (OnCoinChangeListener onCoinChangeListener : (List<OnCoinChangeListener>) CoinsActivity.getCoinChangeListeners()) {
			if (onCoinChangeListener != null) {
				onCoinChangeListener.onCoinChanged(UserShop.getInstance().getCoin());
			}
		}
	}

	final CoinsActivity parent;
}
