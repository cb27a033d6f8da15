/*
 * Single button of the purchase result dialog. It notifies each ShopItemListener of the adapter
 * with the reply and false, matching cancel in the two-button case, then dismisses.
 */
package unnamed;

import com.zallador.besteleven.api.model.ShopBuy;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.shop.ShopDetailAdapter;

class ShopItemDismissListener implements AppAlertDialog.ButtonListener {

    final PurchaseResponseListener owner;
    final ShopBuy shopBuy;

    ShopItemDismissListener(PurchaseResponseListener owner, ShopBuy buy) {
        this.owner = owner;
        this.shopBuy = buy;
    }

    @Override
    public void onButtonClicked(AppAlertDialog alert) {

        // Listeners run before dismiss, in the adapter's listener order.
        for (ShopDetailAdapter.ShopItemListener listener : ShopDetailAdapter.getShopItemListeners(owner.owner.adapter))
            listener.onShopItemBuy(shopBuy,false);

        alert.dismiss();

    }

}
