/*
 * Starts the team-style request on the preparation activity when the bound view is clicked; the
 * clicked view itself is not used.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.preparation.GamePreparationActivity;

public class GamePreparationActionClickListener implements View.OnClickListener
{
    final GamePreparationActivity activity;

    public GamePreparationActionClickListener(GamePreparationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        GamePreparationActivity.requestTeamStyle(activity);
    }
}
