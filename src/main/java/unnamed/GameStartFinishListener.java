/*
 * Completion hook for a ResourceManager batch on the game-start screen. It closes the loading
 * dialog whether or not the batch succeeded.
 */
package unnamed;

import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;

public class GameStartFinishListener implements FinishAll {

    final EventGameStartActivity activity;
    final LoadingDialog           dialog;


    public GameStartFinishListener(EventGameStartActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onFinish(boolean success) {
        // A null dialog is allowed, in which case there is nothing to close.
        if (dialog != null) {
            // Any exception from dismiss is printed and swallowed, so this completion callback
            // never throws.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
