/*
 * Sprite panel finish callback that keeps the inspection activity and a step number, and passes
 * both to a BattleStartStepTask run on the UI thread.
 */
package unnamed;

import com.zallador.besteleven.animationsprite.PanelForSprite.SpritePanelFinish;
import com.zallador.besteleven.inspection.InspectionMainActivity;

public class BattleStartPanelFinish implements SpritePanelFinish
{
    final InspectionMainActivity activity;
    final int step;

    public BattleStartPanelFinish(InspectionMainActivity activity, int step)
    {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onFinish()
    {
        // The task changes views, so it goes through runOnUiThread, which runs it at once if this
        // is already the UI thread.
        activity.runOnUiThread(new BattleStartStepTask(this));
    }
}
