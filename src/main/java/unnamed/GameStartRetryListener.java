/*
 * Retry hook for the game-start screen's API calls. A retry shows the given loading dialog again,
 * and closing the retry prompt does nothing.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;

public class GameStartRetryListener implements OnClientRetryListener {

    final EventGameStartActivity activity;
    final LoadingDialog dialog;


    public GameStartRetryListener(EventGameStartActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onRetry() {
        dialog.show();
    }


    /**
     * Nothing needs undoing here, because no dialog was shown for a closed retry.
     */
    @Override
    public void onClose() {

    }


}
