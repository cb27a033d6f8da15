/*
 * Finish callback for resources downloaded after the first image load has failed; it calls
 * callShowFreaAnimation for the handler's step and ignores isAllSuccess.
 */
package unnamed;

import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

class ImageLoadFailFinishHandler implements ResourceManager.FinishAll
{
    final ImageLoadResultHandler parent;

    ImageLoadFailFinishHandler(ImageLoadResultHandler parent)
    {
        this.parent = parent;
    }

    @Override
    public void onFinish(boolean isAllSuccess)
    {
        InspectionMainActivity.callShowFreaAnimation(parent.activity, parent.step);
    }
}
