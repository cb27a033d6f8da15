/*
 * Handles the reply carrying the game item for EventGameStartActivity. On success it stores the
 * item, starts the download of its image with the loading dialog, and shows the item dialog if
 * GameStartDismissListener left the item marked as pending. On error it closes the loading dialog
 * and clears the stored item.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.DutyListItem;
import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;

public class GameStartDutyListener implements ApiListener {

    final EventGameStartActivity activity;
    final LoadingDialog dialog;


    public GameStartDutyListener(EventGameStartActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onSuccess(Object response) {
        // The cast has no type check, so any other reply type throws a ClassCastException.
        DutyListItem gameItem = (DutyListItem) response;
        EventGameStartActivity.setItem(activity, gameItem.getAppData().getGameItem());

        EventGameStartActivity.downloadItemImageFor(activity,
                dialog,
                EventGameStartActivity.getItem(activity)
        );

        if (EventGameStartActivity.isItemPending(activity)) {
            // The flag is cleared before the dialog is shown, so one pending mark leads to at most
            // one dialog.
            EventGameStartActivity.setItemPending(activity, false);
            EventGameStartActivity.showItemDialogFor(activity,
                    EventGameStartActivity.getItem(activity)
            );
        }
    }


    @Override
    public void onError(String error) {
        dialog.dismiss();

        // Casting null to Item picks the setItem overload that takes an Item.
        EventGameStartActivity.setItem(activity, (Item) null);
    }


}
