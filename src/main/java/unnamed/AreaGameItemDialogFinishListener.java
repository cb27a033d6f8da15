/*
 * Handles the item dialog on the area game start screen. A finished purchase refills the game
 * points and copies them into the loaded user models. It then redraws the deck points and the
 * point text and rebuilds the deck pager. An error sends the duty request again. All state lives
 * on the activity and is read through its static accessors.
 */
package unnamed;

import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.areacup.ViewPagerDeckSelectAreaAdapter;
import com.zallador.besteleven.dialog.ItemDialog;

public class AreaGameItemDialogFinishListener implements ItemDialog.OnFinishListener {

    final AreaGameStartGameActivity activity;
    /**
     * The dialog of the request that may fail; onError hands it back to sendDutyRequest.
     */
    final ItemDialog dialog;

    public AreaGameItemDialogFinishListener(AreaGameStartGameActivity activity, ItemDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * After a purchase, points are refilled to the maximum. The new value is copied into the
     * championship target and the target user when present, so those models show the same points.
     */
    @Override
    public void onFinish() {

        //ポイント更新
        AreaGameStartGameActivity.setGamePoint(activity, AreaGameStartGameActivity.getMaxGamePoint(activity));

        // Either model may be absent; each null check lets the refresh go on with only the models
        // that are loaded.
        if (AreaGameStartGameActivity.getChampionshipTarget(activity) != null) {
            // The value written is the refilled maximum stored just above, read back through
            // getGamePoint, so both models match the activity.
            AreaGameStartGameActivity.getChampionshipTarget(activity).getAppDataChampionshipTargetUser().getChampionshipUserInfo().setGamePoint(AreaGameStartGameActivity.getGamePoint(activity));
        }
        // Same sync for the target user, independent of the championship check above.
        if (AreaGameStartGameActivity.getTargetUser(activity) != null) {
            AreaGameStartGameActivity.getTargetUser(activity).getAppData().getUserInfo().setGamePoint(AreaGameStartGameActivity.getGamePoint(activity));
        }

        //デッキポイント変更
        AreaGameStartGameActivity.updateDeckPoints(activity, AreaGameStartGameActivity.getGamePoint(activity), AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)).getNeedGamePoint(),
                AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)), true);

        //ppoint text
        AreaGameStartGameActivity.showPointText(activity, AreaGameStartGameActivity.getGamePoint(activity), AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)).getNeedGamePoint());
        // View 2131558461 becomes clickable again, as it does in the single-deck dismiss path.
        activity.findViewById(2131558461).setClickable(true);
        // A fresh adapter rebuilds the deck pages from the current target. The selected index is
        // then restored without smooth scrolling, before deck selection is allowed again.
        AreaGameStartGameActivity.getDeckPager(activity).setAdapter(new ViewPagerDeckSelectAreaAdapter(activity.getFragmentManager(),
                AreaGameStartGameActivity.getTarget(activity)));
        // The selected index must still lie inside the rebuilt adapter's page range for this to
        // land on the same deck.
        AreaGameStartGameActivity.getDeckPager(activity).setCurrentItem(AreaGameStartGameActivity.getSelectedDeckIndex(activity), false);
        AreaGameStartGameActivity.setBusy(activity, true);
    }

    /**
     * If the item dialog fails, the duty request is sent again, reusing the dialog.
     */
    @Override
    public void onError() {
        AreaGameStartGameActivity.sendDutyRequest(activity, dialog);
    }
}
