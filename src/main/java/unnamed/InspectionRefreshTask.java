/*
 * Runnable that, when run, calls callSwapPlayerImage on the inspection activity reached through
 * its InspectionStepRunner parent.
 */
package unnamed;

import com.zallador.besteleven.inspection.InspectionMainActivity;

class InspectionRefreshTask implements Runnable
{
    final InspectionStepRunner parent;

    InspectionRefreshTask(InspectionStepRunner parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        InspectionMainActivity.callSwapPlayerImage(parent.activity);
    }
}
