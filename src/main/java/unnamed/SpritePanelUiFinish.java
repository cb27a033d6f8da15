/*
 * Sprite panel finish callback that posts SpritePanelUiFinishTask to the UI thread, which resets
 * the inspection stage view.
 */
package unnamed;

import com.zallador.besteleven.animationsprite.PanelForSprite.SpritePanelFinish;
import com.zallador.besteleven.inspection.InspectionMainActivity;

public class SpritePanelUiFinish implements SpritePanelFinish
{
    final InspectionMainActivity activity;

    public SpritePanelUiFinish(InspectionMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFinish()
    {
        activity.runOnUiThread(new SpritePanelUiFinishTask(this));
    }
}
