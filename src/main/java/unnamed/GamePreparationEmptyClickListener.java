/*
 * Click listener that does nothing. Once set on a view, it makes that view clickable while
 * ignoring every click.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.preparation.GamePreparationActivity;

public class GamePreparationEmptyClickListener implements View.OnClickListener
{
    final GamePreparationActivity activity;

    public GamePreparationEmptyClickListener(GamePreparationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // empty
    }
}
