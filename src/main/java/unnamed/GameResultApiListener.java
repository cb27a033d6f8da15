/*
 * Handles the game result request. On success it stores the GameResult on the activity. From the
 * result's app data it then derives the loaded flag, the result type and whether tactics are
 * hidden. After that it starts image preloading with the loading dialog, labels the button, and
 * may hide the skip view. Each step reads values that earlier steps assigned through the
 * activity's static accessors, so the order matters. On error it only dismisses the loading
 * dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.GameResult;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.v2game.GameResultActivity;

public class GameResultApiListener implements ApiListener {
    final GameResultActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public GameResultApiListener(GameResultActivity activity, LoadingDialogWithTips dialog) {
        this.activity = activity;
        this.loadingDialog = dialog;
    }

    @Override
    public void onSuccess(Object obj) {
        GameResultActivity.assignGameResult(this.activity, (GameResult) obj);
        // The data counts as loaded only when the game is not someone else's. A game of others
        // gives false.
        boolean dataLoadedCond = !GameResultActivity.fetchGameResult(this.activity).getAppData().isGameOfOthers();
        GameResultActivity.assignDataLoaded(this.activity, dataLoadedCond);
        // When the data is not loaded, the result type falls back to 1. Otherwise it comes from
        // the result detail.
        int initialResultType = GameResultActivity.isDataLoaded(this.activity) ? GameResultActivity.fetchGameResult(this.activity).getAppData().getGameResultDetail().getResult() : 1;
        GameResultActivity.assignResultType(this.activity, initialResultType);
        // A result type of 0 is refined only when bet result info exists. It becomes 4 when
        // isResult is true and 5 otherwise. For example, 0 with a winning bet gives 4.
        if (GameResultActivity.getResultType(this.activity) == 0 && GameResultActivity.fetchGameResult(this.activity).getAppData().getPlayersBetResultInfo() != null) {
            if (GameResultActivity.fetchGameResult(this.activity).getAppData().getPlayersBetResultInfo().isResult()) {
                GameResultActivity.assignResultType(this.activity, 4);
            } else {
                GameResultActivity.assignResultType(this.activity, 5);
            }
        }
        GameResultActivity.assignTacticsHidden(this.activity, GameResultActivity.fetchGameResult(this.activity).getAppData().isHiddenHomeOrAway());
        GameResultActivity.triggerImagePreload(this.activity, this.loadingDialog);
        GameResultActivity.triggerButtonLabel(this.activity);
        // The skip view is hidden for others' games, and also for any game whose match type is 9.
        if (!GameResultActivity.isDataLoaded(this.activity) || GameResultActivity.readMatchType(this.activity) == 9) {
            GameResultActivity.triggerHideSkipView(this.activity);
        }
    }

    @Override
    public void onError(String s) {
        this.loadingDialog.dismiss();
    }
}
