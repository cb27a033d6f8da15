/*
 * Listener for the scout coin image, which ImageLoadResultHandler creates for step 7. Whether the
 * image loads or fails, it closes the dialog. If there are no extra resources it shows the frea
 * animation at once; otherwise it downloads them and shows the animation from the finish callback.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.ImageLoader.ImageLoadingListener;

class ImageLoadFallbackListener implements ImageLoadingListener
{
    final ImageLoadResultHandler parent;

    ImageLoadFallbackListener(ImageLoadResultHandler parent)
    {
        this.parent = parent;
    }

    @Override
    public void onLoadingFinished(View view)
    {
        parent.dialog.dismiss();
        // With an empty resource list no download is started, and the animation is shown right
        // away.
        if (parent.resources.size() == 0)
        {
            InspectionMainActivity.callShowFreaAnimation(parent.activity, parent.step);
        }
        else
        {
            ResourceManager.downloadWithView(parent.resources, parent.activity, new ImageFallbackFinishFirst(this));
        }
    }

    @Override
    public void onLoadingFailed(View view)
    {
        // The failure path does exactly what the success path does; only the finish callback class
        // is different.
        parent.dialog.dismiss();
        if (parent.resources.size() == 0)
        {
            InspectionMainActivity.callShowFreaAnimation(parent.activity, parent.step);
        }
        else
        {
            ResourceManager.downloadWithView(parent.resources, parent.activity, new ImageFallbackFinishSecond(this));
        }
    }
}
