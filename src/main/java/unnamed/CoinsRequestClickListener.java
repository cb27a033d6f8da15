/*
 * Click handler that only asks ShopItemsActivity to start billing, passing the fixed value 44
 * along with the activity.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.shop.ShopItemsActivity;

public class CoinsRequestClickListener implements View.OnClickListener {

    final ShopItemsActivity activity;

    public CoinsRequestClickListener(ShopItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShopItemsActivity.startBilling(activity, 44);
    }

}
