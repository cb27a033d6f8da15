/*
 * Handles the reply that refreshes the deck picker on EventGameStartActivity. On success it closes
 * the loading dialog and stores the game point from the reply. It then updates the points text for
 * the current deck index and rebuilds the deck pager at that same index. It closes the item dialog
 * last. On error it closes only the loading dialog, so the item dialog stays open.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.DutyHolder;
import com.zallador.besteleven.api.raid.model.UserInfo;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;
import com.zallador.besteleven.event.game.start.view.SelectDeckViewPagerAdapter;

public class GameStartDeckListener implements ApiListener {

    final EventGameStartActivity activity;
    final LoadingDialog          dialog;
    final ItemDialog             itemDialog;


    public GameStartDeckListener(EventGameStartActivity activity,
                                 LoadingDialog dialog,
                                 ItemDialog itemDialog) {

        this.activity = activity;
        this.dialog = dialog;
        this.itemDialog = itemDialog;
    }


    @Override
    public void onSuccess(Object response) {
        dialog.dismiss();

        // The target user is read before the pager is rebuilt, because the new adapter needs it.
        UserInfo targetUser = EventGameStartActivity.getTargetUser(activity)
                .getAppData()
                .getUserInfo();

        // The reply is cast without a check, so any type other than DutyHolder throws a
        // ClassCastException here. The accessor name getStatusIfno is used as declared.
        EventGameStartActivity.setGamePoint(activity,
                ((DutyHolder) response).getAppData().getStatusIfno().getGamePoint()
        );

        EventGameStartActivity.updatePointsTextFor(activity, EventGameStartActivity.getDeckIndex(activity));

        // A new adapter is created on each success so that every page is rebuilt from the target
        // user and the value from getGamePoint3.
        EventGameStartActivity.getDeckPager(activity).setAdapter(new SelectDeckViewPagerAdapter(activity.getFragmentManager(),
                targetUser,
                EventGameStartActivity.getGamePoint3(activity)
        ));

        // Setting the adapter resets the pager, so the saved deck index is restored here; false
        // jumps straight to the page without scrolling.
        EventGameStartActivity.getDeckPager(activity).setCurrentItem(
                EventGameStartActivity.getDeckIndex(activity),
                false
        );

        itemDialog.dismiss();
    }


    @Override
    public void onError(String error) {
        dialog.dismiss();
    }


}
