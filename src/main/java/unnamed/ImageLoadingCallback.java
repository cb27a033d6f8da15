/*
 * Per-image listener that counts finished loads in the resource manager's shared download counter,
 * counting successes and failures alike. Each callback logs the image path and increments the
 * counter. It then releases the manager's current view, recycling its drawing-cache bitmap on
 * success or destroying the cache on failure, and clears it. Once the counter reaches the
 * threshold, it calls the finish callback with true or false according to this image's outcome.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;
import com.zallador.besteleven.utils.ImageLoader.ImageLoadingListener;
import com.zallador.besteleven.utils.LogCS;

public final class ImageLoadingCallback implements ImageLoadingListener{
        final Image image;
        /**
         * Number of counted loads at which the finish callback fires.
         */
        final int threshold;
        final FinishAll finishCallback;

        public ImageLoadingCallback(Image image, int threshold, FinishAll finishCallback)
        {
            this.image = image;
            this.threshold = threshold;
            this.finishCallback = finishCallback;
        }

        @Override
        public void onLoadingFinished(View imageView) {
            // The logged number is the counter value before this image is counted.
            LogCS.d("Image", "Image " + ResourceManager.getDownloadCounter() + " " + image.getImagePath() + " downloaded!!!");
            ResourceManager.incrementDownloadCounter();
            if(ResourceManager.getCurrentView() != null){
                if(ResourceManager.getCurrentView().getDrawingCache() != null)
                    ResourceManager.getCurrentView().getDrawingCache().recycle();
                ResourceManager.setCurrentView(null);
            }

            // The comparison is >=, and the counter is shared. With threshold 3, the third
            // callback fires the finish callback, and so does every later one.
            if((ResourceManager.getDownloadCounter() >= threshold) && finishCallback != null)
                finishCallback.onFinish(true);

        }
        @Override
        public void onLoadingFailed(View imageView) {
            LogCS.d("Image", "Image " + ResourceManager.getDownloadCounter() + " " + image.getImagePath() + " failed!!!");
            ResourceManager.incrementDownloadCounter();
            if(ResourceManager.getCurrentView() != null){
                ResourceManager.getCurrentView().destroyDrawingCache();
                ResourceManager.setCurrentView(null);
            }
            // A failure that reaches the threshold reports false, even if earlier images
            // succeeded.
            if((ResourceManager.getDownloadCounter() >= threshold) && finishCallback != null)
                finishCallback.onFinish(false);
        }
    }
