/*
 * Button handler for the post-purchase alert. It dismisses the alert, shows loading on the coins
 * screen and requests a fresh coin list, whose reply goes to a CoinListApiListener built with this
 * listener.
 */
package unnamed;

import com.zallador.besteleven.api.CoinListClient;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.shop.CoinsActivity;

class CoinPurchaseConfirmListener implements ButtonListener {

	CoinPurchaseConfirmListener(final CoinPurchaseApiListener parent) {
		this.parent = parent;
	}

	@Override
	public void onButtonClicked(AppAlertDialog dialog) {
		dialog.dismiss();
		CoinsActivity.showLoading(parent.parent);
		new CoinListClient(parent.parent, new CoinListApiListener(this))
				.runClient();
	}

	/**
	 * parent.parent is the coins screen held by the purchase listener.
	 */
	final CoinPurchaseApiListener parent;

}
