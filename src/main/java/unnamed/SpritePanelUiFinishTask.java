/*
 * UI-thread task that calls callResetStageView on the inspection activity reached through its
 * parent callback.
 */
package unnamed;

import com.zallador.besteleven.inspection.InspectionMainActivity;

class SpritePanelUiFinishTask implements Runnable
{
    final SpritePanelUiFinish parent;

    SpritePanelUiFinishTask(SpritePanelUiFinish parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        InspectionMainActivity.callResetStageView(parent.activity);
    }
}
