/*
 * Handles the reply to an item-use request. On success it sets result 2 on itemDialog2, closes the
 * loading dialog and itemDialog, then calls itemDialog2's finish listener. On error it only closes
 * the loading dialog, so the item dialogs stay open.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.dialog.LoadingDialog;

public class ItemUseApiListener implements ApiListener {
    final ItemDialog itemDialog2;
    final LoadingDialog loadingDialog;
    final ItemDialog itemDialog;

    public ItemUseApiListener(ItemDialog itemDialog2, LoadingDialog loadingDialog, ItemDialog itemDialog) {
        this.itemDialog2 = itemDialog2;
        this.loadingDialog = loadingDialog;
        this.itemDialog = itemDialog;
    }

    @Override
    public void onSuccess(Object resolver) {
        itemDialog2.setResult(2);
        this.loadingDialog.dismiss();
        this.itemDialog.dismiss();
        // The finish listener runs after both dismissals, so the dialogs are already closed when
        // it is told.
        if (itemDialog2.getOnFinishListener() != null) {
            itemDialog2.getOnFinishListener().onFinish();
        }
    }

    @Override
    public void onError(String message) {
        this.loadingDialog.dismiss();
    }
}
