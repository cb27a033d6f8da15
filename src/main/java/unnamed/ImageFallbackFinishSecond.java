/*
 * Finish callback for the extra resources downloaded after the scout coin image has failed; like
 * the success-side callback, it ignores isAllSuccess and shows the frea animation.
 */
package unnamed;

import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;

class ImageFallbackFinishSecond implements FinishAll
{
    final ImageLoadFallbackListener parent;

    ImageFallbackFinishSecond(ImageLoadFallbackListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onFinish(boolean isAllSuccess)
    {
        // The step read here is the one stored in ImageLoadResultHandler.
        InspectionMainActivity.callShowFreaAnimation(parent.parent.activity, parent.parent.step);
    }
}
