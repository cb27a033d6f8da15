/*
 * Handles the reply to an API call made from the game start screen. On success it closes the
 * loading dialog and stores the game point from the reply in the activity. It then refreshes the
 * points shown for the selected deck, rebuilds the deck pager on that deck and closes the item
 * dialog. On error it only closes the loading dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.api.model.DutyHolder;
import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.areacup.ViewPagerDeckSelectAreaAdapter;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.dialog.LoadingDialog;

public class GameStartApiListener implements ApiListener {
    final AreaGameStartGameActivity activity;
    final LoadingDialog loadingDialog;
    final ItemDialog itemDialog;

    public GameStartApiListener(AreaGameStartGameActivity activity, LoadingDialog loadingDialog, ItemDialog itemDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.itemDialog = itemDialog;
    }

    @Override
    public void onSuccess(Object object) {
        loadingDialog.dismiss();
        AreaGameStartGameActivity.setGamePoint(activity, ((DutyHolder) object).getAppData().getStatusIfno().getGamePoint());
        // The selected deck index picks the deck from the deck list, and that deck's needed game
        // point is passed along with the stored point. The index must lie within the list, or get
        // throws.
        AreaGameStartGameActivity.updateDeckPoints(activity, AreaGameStartGameActivity.getGamePoint(activity), AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)).getNeedGamePoint(), AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)), true);
        AreaGameStartGameActivity.showPointText(activity, AreaGameStartGameActivity.getGamePoint(activity), AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)).getNeedGamePoint());
        // A new adapter built from the activity's target replaces the old one. The next call puts
        // the pager back on the selected deck without a scroll animation.
        AreaGameStartGameActivity.getDeckPager(activity).setAdapter(new ViewPagerDeckSelectAreaAdapter(activity.getFragmentManager(), AreaGameStartGameActivity.getTarget(activity)));
        AreaGameStartGameActivity.getDeckPager(activity).setCurrentItem(AreaGameStartGameActivity.getSelectedDeckIndex(activity), false);
        itemDialog.dismiss();
    }

    @Override
    public void onError(String s) {
        loadingDialog.dismiss();
    }
}
