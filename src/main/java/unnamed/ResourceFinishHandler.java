/*
 * Finish callback that, once a resource download ends, calls callShowFreaAnimation for the step
 * given at construction, whether or not the download succeeded.
 */
package unnamed;

import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;

public class ResourceFinishHandler implements FinishAll
{
    final InspectionMainActivity activity;
    final int step;
    public ResourceFinishHandler(InspectionMainActivity activity, int step)
    {
        this.activity = activity;
        this.step = step;
    }
    @Override
    public void onFinish(boolean isAllSuccess)
    {
        InspectionMainActivity.callShowFreaAnimation(activity, step);
    }
}
