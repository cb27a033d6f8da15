/*
 * Applies a shop item list reply to ShopItemsActivity. It stores the reply and its item list, puts
 * the coin balance and coin addition into the UserShop singleton, passes the beginner icon image
 * to Utils.displayBackground, then refreshes the coin display.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.ShopItemList;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.shop.UserShop;
import com.zallador.besteleven.utils.Utils;

public class ShopItemListCallback  implements ApiListener {

    final ShopItemsActivity activity;

    public ShopItemListCallback(ShopItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object resObj) {

        if (resObj instanceof ShopItemList) {

            // Stored first because each following line reads the data back through
            // getShopItemList.
            ShopItemsActivity.setShopItemList(activity,(ShopItemList)resObj);

            ShopItemsActivity.setShopItems(activity,ShopItemsActivity.getShopItemList(activity).getAppData().getShopItemList());
            UserShop.getInstance().setCoin(ShopItemsActivity.getShopItemList(activity).getAppData().getCoinDescription().getCoin());
            UserShop.getInstance().setCoinAddition(ShopItemsActivity.getShopItemList(activity).getAppData().getCoinDescription().getCoinAddition());

            // The beginner icon image is passed with a new View created here for this call.
            Utils.displayBackground(ShopItemsActivity.getShopItemList(activity).getAppData().getCoinDescription().getBeginnerIconImage(), new View(activity));

            // Refreshed last, after the new balance and addition are stored.
            ShopItemsActivity.refreshCoinInfo(activity);

        } // ShopItemList

    }

    /**
     * An error reply leaves the previous list and balance in place.
     */
    @Override
    public void onError(String errorMessage) {}

}
