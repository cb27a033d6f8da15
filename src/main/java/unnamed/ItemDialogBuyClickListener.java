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
        // The item is used only if the dialog has one and at least one is held. Otherwise the
        // player is sent to the shop.
        if (ItemDialog.itemOf(this.dialog) != null && ItemDialog.itemOf(this.dialog).getHasItemNum() > 0) {
            ItemDialog.runUseItem(this.dialog, this.dialog);
        } else {
            // Result 1 marks the shop route; a successful use sets 2 instead.
            ItemDialog.setResult(this.dialog, 1);
            this.dialog.dismiss();
            Intent intent = new Intent(ItemDialog.contextOf(this.dialog), ShopItemsActivity.class);
            intent.putExtra(ItemDialog.extrasForShopOf(this.dialog), true);
            // Any request code other than -1 starts the shop for a result with code 77, and the
            // context must then be an Activity.
            if (ItemDialog.requestCodeOf(this.dialog) == -1) {
                ItemDialog.contextOf(this.dialog).startActivity(intent);
            } else {
                ((Activity) ItemDialog.contextOf(this.dialog)).startActivityForResult(intent, 77);
            }
        }
    }
}
