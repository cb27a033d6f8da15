/*
 * Receives a GameResultPreview from an API call and hands it to the activity to show the start
 * game dialog. The call also passes the stored dialog and the unread match game id taken from the
 * CupBattleTop given at construction.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.CupBattleTop;
import com.zallador.besteleven.api.model.GameResultPreview;
import com.zallador.besteleven.cupbattle.CupBattleActivity;

public class CupBattleTopListener implements ApiListener {

    final CupBattleActivity activity;
    final Dialog dialog;
    final CupBattleTop top;

    public CupBattleTopListener(CupBattleActivity activity, Dialog dialog, CupBattleTop top) {
        this.activity = activity;
        this.dialog = dialog;
        this.top = top;
    }

    @Override
    public void onSuccess(Object result) {
        CupBattleActivity.showStartGameDialog(this.activity, (GameResultPreview) result, this.dialog, this.top.getAppData().getUnReadMatchGameId());
    }

    @Override
    public void onError(String message) {
        // On error only the dialog is dismissed; no preview is shown and no further call is made.
        this.dialog.dismiss();
    }
}
