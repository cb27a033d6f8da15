/*
 * Uses the dialog's item when at least one is held. Otherwise it sets result 1, closes the dialog
 * and opens ShopItemsActivity with a true extra whose key comes from getExtrasForShop().
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.shop.ShopItemsActivity;

public class ItemDialogBuyClickListener implements View.OnClickListener {
    final ItemDialog dialog;

    public ItemDialogBuyClickListener(ItemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A null item counts as none held and leads to the shop.
        if (this.dialog.getItem() != null && this.dialog.getItem().getHasItemNum() > 0) {
            this.dialog.requestUseItem(this.dialog);
        } else {
            this.dialog.setResult(1);
            this.dialog.dismiss();
            Intent intent = new Intent(this.dialog.getOwnerContext(), ShopItemsActivity.class);
            intent.putExtra(this.dialog.getExtrasForShop(), true);
            // A request code of -1 opens the shop without a result. Any other value only selects
            // startActivityForResult, which always sends 77, and the owner context must then be an
            // Activity for the cast.
            if (this.dialog.getRequestCode() == -1) {
                this.dialog.getOwnerContext().startActivity(intent);
            } else {
                ((Activity) this.dialog.getOwnerContext()).startActivityForResult(intent, 77);
            }
        }
    }
}
