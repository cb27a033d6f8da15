/*
 * First link of a two-step request chain. Once the first call succeeds, it requests the game
 * preparation with the activity's stored request. It passes itself to
 * GamePreparationTacticsCallback so that callback can reach the activity and the loading dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.GamePreparationClient;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;

public class GamePreparationRequestCallback implements ApiListener
{
    final GamePreparationActivity activity;
    final LoadingDialog dialog;

    public GamePreparationRequestCallback(GamePreparationActivity activity, LoadingDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object result)
    {
        // The first call's result is ignored; only success matters for starting the next request.
        new GamePreparationClient(activity, Client$Loading.WITHOUT_TIPS, new GamePreparationTacticsCallback(this)).runClient(GamePreparationActivity.getGamePreparationRequest(activity));
    }

    @Override
    public void onError(String errorMessage)
    {
        // An error ends the chain here, so the dialog is closed now instead of by the second
        // callback.
        dialog.dismiss();
    }
}
