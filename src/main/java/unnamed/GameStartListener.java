/*
 * Once resources finish loading, puts the preview into the start game dialog, shows that dialog
 * and then closes the loading dialog.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.model.GameResultPreview;
import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.dialog.StartV2GameFromHomeDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class GameStartListener implements ResourceManager.FinishAll {

    final CupBattleActivity activity;
    final StartV2GameFromHomeDialog startDialog;
    final GameResultPreview preview;
    final Dialog loadingDialog;

    public GameStartListener(CupBattleActivity activity, StartV2GameFromHomeDialog dialog, GameResultPreview preview, Dialog loadingDialog) {
        this.activity = activity;
        this.startDialog = dialog;
        this.preview = preview;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onFinish(boolean error) {
        // The model is set before show so the dialog appears with this preview. The error flag is
        // not checked, so the dialog opens even if loading reported an error.
        this.startDialog.setGameModel(this.preview);
        this.startDialog.show();
        // The loading dialog is dismissed only after the start dialog has been shown.
        this.loadingDialog.dismiss();
    }
}
