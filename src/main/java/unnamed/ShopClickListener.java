/*
 * Click handler that opens the shop from the LayDownAnimation's context with a fromDuty extra set
 * to true, then calls callStartShop on the animation once startActivity has been issued.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.inspection.LayDownAnimation;
import com.zallador.besteleven.shop.ShopItemsActivity;

public class ShopClickListener implements View.OnClickListener {

    final LayDownAnimation animation;

    public ShopClickListener(LayDownAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(LayDownAnimation.getContext(animation), ShopItemsActivity.class);

        intent.putExtra("fromDuty", true);
        LayDownAnimation.getContext(animation).startActivity(intent);

        LayDownAnimation.callStartShop(animation);
    }
}
