/*
 * Click handler that only asks ShopItemsActivity to open its offer for the stored activity.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.shop.ShopItemsActivity;

public class RefreshClickListener implements View.OnClickListener {

    final ShopItemsActivity activity;

    public RefreshClickListener(ShopItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShopItemsActivity.openOffer(activity);
    }

}
