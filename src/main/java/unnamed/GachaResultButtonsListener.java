/*
 * Handles the two buttons of an alert on the gacha result screen. OK dismisses the alert, opens
 * the item shop, clears the image memory cache and finishes the result screen. Cancel dismisses
 * the alert and re-enables the action button so it can be pressed again.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.scout.GachaResultActivity;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.utils.ImageLoader;

public class GachaResultButtonsListener implements AppAlertDialog.ButtonsListener {
    public GachaResultButtonsListener(GachaResultActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        dialog.dismiss();
        // The shop is launched before finish so the new screen is started while this one closes.
        parent.startActivity(new Intent(parent, ShopItemsActivity.class));
        ImageLoader.getImageLoader().clearMemoryCache();
        parent.finish();
        ImageLoader.getImageLoader().clearMemoryCache();
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        dialog.dismiss();
        GachaResultActivity.getActionButton(parent).setEnabled(true);
    }

    final GachaResultActivity parent;
}
