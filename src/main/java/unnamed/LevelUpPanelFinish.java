/*
 * Sprite panel finish callback that posts LevelUpUpdateTask to the UI thread, where the level-up
 * views are updated.
 */
package unnamed;

import com.zallador.besteleven.animationsprite.PanelForSprite.SpritePanelFinish;
import com.zallador.besteleven.inspection.InspectionMainActivity;

public class LevelUpPanelFinish implements SpritePanelFinish
{
    final InspectionMainActivity activity;

    public LevelUpPanelFinish(InspectionMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFinish()
    {
        activity.runOnUiThread(new LevelUpUpdateTask(this));
    }
}
