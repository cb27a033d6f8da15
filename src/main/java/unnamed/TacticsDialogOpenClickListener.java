/*
 * Shows the activity's select-deck dialog when the bound view is clicked, ignoring which view it
 * was.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.preparation.GamePreparationActivity;

public class TacticsDialogOpenClickListener implements View.OnClickListener
{
    final GamePreparationActivity activity;

    public TacticsDialogOpenClickListener(GamePreparationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        GamePreparationActivity.getSelectDeckDialog(activity).show();
    }
}
