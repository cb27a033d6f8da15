/*
 * Handles the result of loading the cup battle top data. The result is stored on the activity, and
 * then either a game result preview is loaded or the images are downloaded. The loading dialog is
 * passed along either way so that a later step can close it. On error the dialog is dismissed and
 * nothing else happens.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.CupBattleTop;
import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;

public class CupBattleLoadListener implements ApiListener {

    final CupBattleActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public CupBattleLoadListener(CupBattleActivity activity, LoadingDialogWithTips loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast without a check, so this listener must only be used for calls that
        // deliver a CupBattleTop.
        CupBattleActivity.setCupBattleTop(this.activity, (CupBattleTop) result);
        // A non-zero unread match game id takes the preview path; zero goes straight to
        // downloading images.
        if (CupBattleActivity.getCupBattleTop(this.activity).getAppData().getUnReadMatchGameId() != 0) {
            CupBattleActivity.loadGameResultPreview(this.activity, CupBattleActivity.getCupBattleTop(this.activity), this.loadingDialog);
        }
        else {
            CupBattleActivity.downloadImages(this.activity, this.loadingDialog);
        }
    }

    @Override
    public void onError(String message) {
        this.loadingDialog.dismiss();
    }
}
