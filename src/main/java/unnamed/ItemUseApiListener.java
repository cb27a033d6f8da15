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
        // Result 2 marks a successful use. Both dialogs close before the finish listener runs.
        ItemDialog.setResult(itemDialog2, 2);
        this.loadingDialog.dismiss();
        this.itemDialog.dismiss();
        if (ItemDialog.onFinishListenerOf(itemDialog2) != null) {
            ItemDialog.onFinishListenerOf(itemDialog2).onFinish();
        }
    }

    @Override
    public void onError(String message) {
        // On error only the loading dialog closes. No result is set and the finish listener is not
        // called.
        this.loadingDialog.dismiss();
    }
}
