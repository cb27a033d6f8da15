/*
 * Retry callback for a game-preparation request, built with the activity and its loading dialog.
 * Neither callback repeats the request or touches the activity; only the dialog's visibility
 * changes.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;

public class PreparationLoadingRetryListener implements OnClientRetryListener
{
    final GamePreparationActivity activity;
    final LoadingDialog dialog;

    public PreparationLoadingRetryListener(GamePreparationActivity activity, LoadingDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Retry shows the loading dialog again for the repeated request. Closing the prompt does
     * nothing.
     */
    @Override
    public void onRetry()
    {
        dialog.show();
    }

    @Override
    public void onClose()
    {
        // empty
    }
}
