/*
 * Click handler on the shop screen. It plays a sound and shows a CoinAdditionDialog built from the
 * coin and coin-addition values in the shop list's coin description.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.shop.CoinAdditionDialog;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.sound.SoundManager;

/**
 * Opens the coin addition dialog with the current coin figures.
 */
public class ShopCoinAdditionClickListener implements View.OnClickListener {

    final ShopItemsActivity activity;

    public ShopCoinAdditionClickListener(ShopItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Does nothing until the shop list has loaded, since the dialog reads its coin figures.
        if(ShopItemsActivity.getShopItemList(activity)!=null) {
            SoundManager.playSound(21,1.0f);
            // Both figures are read from the list at tap time, so the dialog always shows the most
            // recently loaded values.
            CoinAdditionDialog dialog = new CoinAdditionDialog(activity,
                    ShopItemsActivity.getShopItemList(activity).getAppData().getCoinDescription().getCoin(),
                    ShopItemsActivity.getShopItemList(activity).getAppData().getCoinDescription().getCoinAddition());
            dialog.show();
        }

    }

}
