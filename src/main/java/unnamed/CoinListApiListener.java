/*
 * Handles the coin-list reply requested after a purchase is confirmed. It shows the list on the
 * coins screen when the result is a coin list, hides the loading indicator, then refreshes the
 * in-app billing inventory.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.CoinList;
import com.zallador.besteleven.shop.CoinsActivity;

class CoinListApiListener implements ApiListener {

	CoinListApiListener(final CoinPurchaseConfirmListener parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(Object result) {

		if (result instanceof CoinList) {
			CoinsActivity.showCoinList(parent.parent.parent,
					(CoinList) result);
		}
		// Loading is hidden even when the result is not a coin list, and onError hides it too.
		CoinsActivity.hideLoading(parent.parent.parent);

		// update inventory
		CoinsActivity.getIabHelper(parent.parent.parent).queryInventoryAsync(parent.parent.parent.queryInventoryFinishedListener);
	}

	@Override
	public void onError(String message) {
		CoinsActivity.hideLoading(parent.parent.parent);
	}

	/**
	 * parent.parent.parent leads through the purchase listener to the coins screen.
	 */
	final CoinPurchaseConfirmListener parent;
}
