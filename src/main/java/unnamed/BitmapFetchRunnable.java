/*
 * Loads one request's bitmap, stores it by URL in the loader's memory cache, then posts an
 * ImageDisplayRunnable to the loader's handler.
 */
package unnamed;

import android.graphics.Bitmap;

import com.zallador.besteleven.utils.ImageLoader;

public class BitmapFetchRunnable implements Runnable {

    final ImageLoader loader;
    ImageLoadRequest imageLoadRequest;

    public BitmapFetchRunnable(ImageLoader loader,ImageLoadRequest imageLoadRequest){
        this.loader = loader;
        this.imageLoadRequest = imageLoadRequest;
    }

    @Override
    public void run() {

        try{
            if(loader.isViewReused(imageLoadRequest)) {
                return;
            }

            Bitmap bmp = loader.getBitmap(imageLoadRequest.url);
            loader.memoryCache.put(imageLoadRequest.url, bmp);
            // This is checked again after the fetch because the view may now belong to another
            // request; the cached bitmap is kept either way.
            if (loader.isViewReused(imageLoadRequest)) {
                return;
            }

            ImageDisplayRunnable displayBitmap = new ImageDisplayRunnable(loader,bmp,imageLoadRequest);
            loader.handler.post(displayBitmap);
        }catch(Throwable th){}
    }
}
