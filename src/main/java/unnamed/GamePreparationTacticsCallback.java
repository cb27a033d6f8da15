/*
 * Second link after GamePreparationRequestCallback. It resets the team style to 0, and when a
 * GamePreparation arrives, stores it and opens a new tactics dialog. The dialog is built from that
 * data, the game type and the schedule detail id, with the activity as its listener. The loading
 * dialog is closed and the views rebuilt after every success.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.GamePreparation;
import com.zallador.besteleven.game.preparation.ChooseTacticsDialog;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;

class GamePreparationTacticsCallback implements ApiListener
{
    final GamePreparationRequestCallback parent;

    GamePreparationTacticsCallback(GamePreparationRequestCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result)
    {
        // Runs before the type check, so the style resets even when the result is not a
        // GamePreparation.
        GamePreparationActivity.selectTeamStyle(parent.activity, 0);

        if (result instanceof GamePreparation)
        {
            GamePreparationActivity.setGamePreparation(parent.activity, (GamePreparation) result);

            GamePreparationActivity.setChooseTacticsDialog(parent.activity, new ChooseTacticsDialog(parent.activity, GamePreparationActivity.getGamePreparation(parent.activity), GamePreparationActivity.getGameType(parent.activity), GamePreparationActivity.getScheduleDetailId(parent.activity)));

            // The listener is set before show, so the activity receives the choice made in this
            // dialog.
            GamePreparationActivity.getChooseTacticsDialog(parent.activity).setOnChooseTacticsListener(parent.activity);

            GamePreparationActivity.getChooseTacticsDialog(parent.activity).show();
        }

        parent.dialog.dismiss();
        // Views are rebuilt after the dismiss, whether or not new data was stored.
        GamePreparationActivity.initViews(parent.activity);
    }

    @Override
    public void onError(String errorMessage)
    {
        parent.dialog.dismiss();
    }
}
