/*
 * Buttons of the two-button purchase result dialog. OK and cancel each notify every
 * ShopItemListener of the adapter with the ShopBuy reply, passing true for OK and false for
 * cancel, then dismiss.
 */
package unnamed;

import com.zallador.besteleven.api.model.ShopBuy;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.shop.ShopDetailAdapter;

class ShopItemConfirmListener implements AppAlertDialog.ButtonsListener {

    final PurchaseResponseListener owner;
    final ShopBuy shopBuy;

    ShopItemConfirmListener(PurchaseResponseListener owner, ShopBuy buy) {
        this.owner = owner;
        this.shopBuy = buy;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog alert) {

        // owner.owner reaches ShopBuyClickListener's adapter through PurchaseResponseListener.
        // Listeners are told before the dialog closes.
        for (ShopDetailAdapter.ShopItemListener listener : ShopDetailAdapter.getShopItemListeners(owner.owner.adapter))
            listener.onShopItemBuy(shopBuy, true);

        alert.dismiss();

    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog alert) {
        for (ShopDetailAdapter.ShopItemListener listener : ShopDetailAdapter.getShopItemListeners(owner.owner.adapter))
            listener.onShopItemBuy(shopBuy, false);

        alert.dismiss();
    }

}
