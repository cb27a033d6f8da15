/*
 * Handles the initial game-preparation load. A GamePreparation result is stored on the activity
 * and the views are built from it, and then the tips dialog is closed.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.GamePreparation;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;

public class GamePreparationLoadCallback implements ApiListener
{
    final GamePreparationActivity activity;
    final LoadingDialogWithTips tips;

    public GamePreparationLoadCallback(GamePreparationActivity activity, LoadingDialogWithTips tips)
    {
        this.activity = activity;
        this.tips = tips;
    }

    @Override
    public void onSuccess(Object result)
    {
        // Other result types leave the activity's data unchanged but still close the dialog.
        if (result instanceof GamePreparation)
        {
            GamePreparationActivity.setGamePreparation(activity, (GamePreparation) result);

            GamePreparationActivity.initViews(activity);
        }

        tips.dismiss();
    }

    /**
     * On error the tips dialog stays open, and nothing is changed here.
     */
    @Override
    public void onError(String errorMessage)
    {
    }
}
