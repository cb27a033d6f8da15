/*
 * Finish callback for resources downloaded after the first image has loaded for a step other than
 * 7 or 9; it shows the frea animation whatever isAllSuccess says.
 */
package unnamed;

import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

class ImageLoadFinishHandler implements ResourceManager.FinishAll
{
    final ImageLoadResultHandler parent;

    ImageLoadFinishHandler(ImageLoadResultHandler parent)
    {
        this.parent = parent;
    }

    @Override
    public void onFinish(boolean isAllSuccess)
    {
        InspectionMainActivity.callShowFreaAnimation(parent.activity, parent.step);
    }
}
