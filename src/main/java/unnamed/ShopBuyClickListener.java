/*
 * Click handler for one row of the shop detail list. When the adapter allows buying, a click locks
 * buying, plays a sound and compares the coin balance with the item price. With enough coins it
 * opens a confirmation dialog and prepares the request and client that BuyDialogButtonsListener
 * sends on OK; PurchaseResponseListener then handles the reply. Otherwise it opens a dialog
 * offering the coin shop through ShopToCoinsDialogListener. The package-private fields are the
 * state shared with those helper listeners.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.PurchaseItemClient;
import com.zallador.besteleven.api.model.ShopBuyRequest;
import com.zallador.besteleven.api.model.ShopItemDetail;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.shop.ShopDetailAdapter;
import com.zallador.besteleven.shop.UserShop;
import com.zallador.besteleven.sound.SoundManager;

public class ShopBuyClickListener implements View.OnClickListener {

    /**
     * The buyable flag lives on the adapter, so while one row's dialog is open no other row of
     * this adapter can start a purchase.
     */
    final ShopDetailAdapter adapter;

    ShopItemDetail item;
    /**
     * Row index used by PurchaseResponseListener to change that row's shop type after a successful
     * purchase.
     */
    int position;

    ShopBuyRequest buyRequest; // 購入時の送信データ
    AppAlertDialog confirmDialog;
    private AppAlertDialog notEnoughCoinDialog;
    PurchaseItemClient purchaseClient; // 購入実行クライアント

    /**
     * Set by BuyDialogButtonsListener once the request is sent and cleared by
     * PurchaseResponseListener on any reply.
     */
    boolean buying;
    /**
     * Kept so PurchaseResponseListener can make this view clickable again when the reply arrives.
     */
    View clickedView;

    public ShopBuyClickListener(ShopDetailAdapter adapter, ShopItemDetail item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When buying is locked by another open dialog, the click does nothing at all.
        if (ShopDetailAdapter.isBuyable(adapter)) {
            ShopDetailAdapter.setBuyable(adapter,false);
            // Reset on each new click so the previous purchase's flag cannot block this one.
            buying = false;
            clickedView = v;
            SoundManager.playSound(21, 1.0f);
            // A balance equal to the price counts as enough: 100 coins against a price of 100
            // takes the purchase path.
            boolean enough = UserShop.getInstance().getCoin() >= item.getCoin(); // コイン判定のフラグ
            if (enough) { // 購入
                // 交換確認ダイアログ
                String title = ShopDetailAdapter.getShopItem(adapter).getShopItemName() +
                        item.getItemNumLabel() + ShopDetailAdapter.getActivity(adapter).getString(R.string.str_dialog_shop_buy);
                // Every "-" in the template becomes the item price.
                String message = ShopDetailAdapter.getActivity(adapter).getString(R.string.str_dialog_shop_buy_resolution).replace("-", item.getCoin() + "");
                confirmDialog = new AppAlertDialog(ShopDetailAdapter.getActivity(adapter), title, message,
                        ShopDetailAdapter.getActivity(adapter).getString(R.string.str_mori_agree),
                        ShopDetailAdapter.getActivity(adapter).getString(R.string.str_mori_cancel));
                confirmDialog.setButtonsListener(new BuyDialogButtonsListener(this));
                confirmDialog.show();
                // Built after show; button callbacks run on the same thread after onClick returns,
                // so these fields are set before OK can read them.
                buyRequest = new ShopBuyRequest(ShopDetailAdapter.getShopItem(adapter).getShopItemId(), item.getItemNum(), item.getShopType()); // 送信データの作成
                purchaseClient = new PurchaseItemClient(
                        ShopDetailAdapter.getActivity(adapter),
                        Client$Loading.WITHOUT_TIPS,
                        new PurchaseResponseListener(this));
            } else { // コイン不足
                // コインショップへの誘導ダイアログ
                String title = ShopDetailAdapter.getActivity(adapter).getString(R.string.str_dialog_shop_coin_lack);
                String message = ShopDetailAdapter.getActivity(adapter).getString(R.string.str_dialog_shop_coin_into);
                // Example: price 150 with balance 100 gives a shortage of 50. The message then has
                // "-" replaced by 100 and "_" by 50.
                int shortage = item.getCoin() - UserShop.getInstance().getCoin();
                message = message.replace("-", UserShop.getInstance().getCoin() + "").replace("_", shortage + "");
                notEnoughCoinDialog = new AppAlertDialog(ShopDetailAdapter.getActivity(adapter), title, message,
                        ShopDetailAdapter.getActivity(adapter).getString(R.string.str_mori_agree),
                        ShopDetailAdapter.getActivity(adapter).getString(R.string.str_mori_cancel));
                // Both buttons of this dialog unlock buying again.
                notEnoughCoinDialog.setButtonsListener(new ShopToCoinsDialogListener(this));
                notEnoughCoinDialog.show();
            }
        }
    }

}
