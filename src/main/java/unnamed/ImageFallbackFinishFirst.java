/*
 * Finish callback for the extra resources downloaded after the scout coin image has loaded; it
 * calls callShowFreaAnimation for the stored step whether or not every download succeeded.
 */
package unnamed;

import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;

class ImageFallbackFinishFirst implements FinishAll
{
    final ImageLoadFallbackListener parent;

    ImageFallbackFinishFirst(ImageLoadFallbackListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onFinish(boolean isAllSuccess)
    {
        // parent.parent is the ImageLoadResultHandler, which holds the activity and the step.
        InspectionMainActivity.callShowFreaAnimation(parent.parent.activity, parent.parent.step);
    }
}
