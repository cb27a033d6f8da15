/*
 * Reacts to the retry prompt of a failed client call. Retrying needs no extra work here, while
 * closing the prompt dismisses the tips dialog and finishes the activity, leaving the preparation
 * screen.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;

public class GamePreparationRetryListener implements OnClientRetryListener
{
    final GamePreparationActivity activity;
    final LoadingDialogWithTips tips;

    public GamePreparationRetryListener(GamePreparationActivity activity, LoadingDialogWithTips tips)
    {
        this.activity = activity;
        this.tips = tips;
    }

    @Override
    public void onRetry()
    {
        // empty
    }

    @Override
    public void onClose()
    {
        // The dialog is dismissed before finish, so it is closed while its activity is still
        // alive.
        tips.dismiss();
        activity.finish();
    }
}
