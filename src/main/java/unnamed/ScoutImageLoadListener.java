/*
 * Second stage of a scout request; it runs after ScoutRequestCallback has loaded the scout card
 * image into its placeholder view. With no extra images, it closes the loading dialog and shows
 * the result at once. Otherwise it hands the images to ResourceManager, and
 * ScoutResourceFinishListener shows the result once they are done. A failed card load only closes
 * the dialog, and no result is shown.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.UseScout;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.ImageLoader.ImageLoadingListener;

import java.util.List;

import com.zallador.besteleven.api.model.Image;

class ScoutImageLoadListener implements ImageLoadingListener {

    final ScoutRequestCallback parent;
    final List<Image> images;
    final Object result;

    ScoutImageLoadListener(ScoutRequestCallback parent, List<Image> images, Object result) {
        this.parent = parent;
        this.images = images;
        this.result = result;
    }

    @Override
    public void onLoadingFinished(View view) {
        if (images.size() == 0) {
            parent.dialog.dismiss();
            ScoutAnimation.showScoutResult(parent.parent.animation, (UseScout) result, parent.parent.scoutType);
        } else
            ResourceManager.downloadWithView(images, ScoutAnimation.getContext(parent.parent.animation),
                    new ScoutResourceFinishListener(this));
    }

    @Override
    public void onLoadingFailed(View view) {
        parent.dialog.dismiss();
    }
}
