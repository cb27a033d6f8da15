/*
 * Listener for the first image load of an inspection step. It holds the activity, the step, the
 * loading dialog and the list of resources to fetch, and each path ends with the frea animation
 * for that step. On success, step 7 first loads the scout coin image, step 9 shows the animation
 * at once, and other steps download a non-empty resource list first. On failure, the resource list
 * is still downloaded whenever it is not empty.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.ImageLoader.ImageLoadingListener;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

public class ImageLoadResultHandler implements ImageLoadingListener
{
    final InspectionMainActivity activity;
    final int step;
    final Dialog dialog;
    /**
     * These resources are downloaded before the animation; an empty list skips the download step.
     */
    final List resources;

    public ImageLoadResultHandler(InspectionMainActivity activity, int step, Dialog dialog, List resources)
    {
        this.activity = activity;
        this.step = step;
        this.dialog = dialog;
        this.resources = resources;
    }

    @Override
    public void onLoadingFinished(View view)
    {
        // Example: for step 7 the dialog is kept open here, and ImageLoadFallbackListener
        // dismisses it once the coin image has loaded or failed.
        if (step == 7)
        {
            // the scout step also needs the coin image before continuing
            ImageView imageView = (ImageView) activity.findViewById(2131561267);
            // getScout is not checked for null, so step 7 needs the commit action to carry scout
            // data.
            Utils.displayImage(InspectionMainActivity.getCommitAction(activity).getAppData().getScout().getCoinImage(), imageView, new ImageLoadFallbackListener(this));
        }
        else if (step == 9)
        {
            // Step 9 ignores the resource list, even when it is not empty.
            dialog.dismiss();
            InspectionMainActivity.callShowFreaAnimation(activity, step);
        }
        else
        {
            dialog.dismiss();
            if (resources.size() == 0)
            {
                InspectionMainActivity.callShowFreaAnimation(activity, step);
            }
            else
            {
                ResourceManager.downloadWithView(resources, activity, new ImageLoadFinishHandler(this));
            }
        }
    }

    @Override
    public void onLoadingFailed(View view)
    {
        // The failure path treats every step alike, including 7 and 9, and never loads the coin
        // image.
        dialog.dismiss();
        if (resources.size() == 0)
        {
            InspectionMainActivity.callShowFreaAnimation(activity, step);
        }
        else
        {
            ResourceManager.downloadWithView(resources, activity, new ImageLoadFailFinishHandler(this));
        }
    }
}
