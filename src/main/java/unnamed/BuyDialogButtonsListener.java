/*
 * Handles the two buttons of the purchase confirmation dialog opened by ShopBuyClickListener. It
 * reads and updates that listener's prepared request, its client and its buying flag.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.shop.ShopDetailAdapter;

class BuyDialogButtonsListener implements AppAlertDialog.ButtonsListener {

    final ShopBuyClickListener owner;

    BuyDialogButtonsListener(ShopBuyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog alert) {
        // 購入実行
        if (!owner.buying) {
            // The buying flag stops a second request if OK is pressed again before the reply
            // arrives. OK leaves the dialog open; PurchaseResponseListener closes it and clears
            // the flag.
            owner.purchaseClient.runBuyClient(owner.buyRequest);
            owner.buying = true;
            ShopDetailAdapter.setBuyable(owner.adapter, true);

        }

    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog alert) {
        alert.dismiss();
        ShopDetailAdapter.setBuyable(owner.adapter, true);
    }

}
