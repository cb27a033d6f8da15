/*
 * Runs when the resource manager reports that it has finished. It loads the game result preview
 * into the start dialog, shows that dialog, and then closes the loading dialog.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.model.GameResultPreview;
import com.zallador.besteleven.dialog.StartV2GameFromHomeDialog;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class GameResultDialogFinishListener implements ResourceManager.FinishAll
{
    final GameScheduleActivity activity;
    final StartV2GameFromHomeDialog dialog;
    final GameResultPreview preview;
    /**
     * Stays up while resources load and is closed only after the start dialog is showing.
     */
    final Dialog loadingDialog;
    
    public GameResultDialogFinishListener(final GameScheduleActivity activity, final StartV2GameFromHomeDialog dialog, final GameResultPreview preview, final Dialog loadingDialog) {
        this.activity = activity;
        this.dialog = dialog;
        this.preview = preview;
        this.loadingDialog = loadingDialog;
    }
    
    @Override
    public void onFinish(final boolean b) {
        this.dialog.setGameModel(this.preview);
        this.dialog.show();
        // Dismissing after show keeps one dialog on screen throughout the handover.
        this.loadingDialog.dismiss();
    }
}
