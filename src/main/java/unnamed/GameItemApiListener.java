/*
 * Handles the game item request for the start-game screen. On success it stores the returned item,
 * starts the item's image download with the loading dialog, and opens the item shop only if the
 * busy flag is set. On error it closes the dialog and clears the stored item.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.DutyListItem;
import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.dialog.LoadingDialog;

public class GameItemApiListener implements ApiListener {

    final AreaGameStartGameActivity activity;
    final LoadingDialog dialog;

    public GameItemApiListener(AreaGameStartGameActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object  result) {
        AreaGameStartGameActivity.setItem(activity, ((DutyListItem) result).getAppData().getGameItem());
        //画像
        AreaGameStartGameActivity.downloadItemImage(activity, dialog);
        //ショップ表示可否
        if (AreaGameStartGameActivity.isBusy(activity)) {
            // Clearing the flag before showing the shop means a later success opens no shop until
            // something sets the flag again, such as DeckDismissAlternateListener.
            AreaGameStartGameActivity.setBusy(activity, false);
            AreaGameStartGameActivity.showItemShop(activity);
        }
    }

    @Override
    public void onError(String errorMessageStringId) {
        dialog.dismiss();
        AreaGameStartGameActivity.setItem(activity, (Item) null);
    }
}
