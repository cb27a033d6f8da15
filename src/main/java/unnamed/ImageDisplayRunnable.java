/*
 * Runs on the loader's handler after BitmapFetchRunnable posts it. It puts the bitmap on a view's
 * background or into an ImageView, then reports success, or failure for a null bitmap, to the
 * request's optional listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.zallador.besteleven.utils.ImageLoader;
import com.zallador.besteleven.utils.Utils;

public class ImageDisplayRunnable implements Runnable {

    final ImageLoader loader;
    Bitmap bitmap;
    ImageLoadRequest imageLoadRequest;
    boolean hasListener;


    public ImageDisplayRunnable(ImageLoader loader,Bitmap bitmap, ImageLoadRequest loadRequest){
        this.loader = loader;
        this.bitmap = bitmap;
        this.imageLoadRequest = loadRequest;
        // hasListener is fixed here, so a listener set on the request later is never called.
        if(this.imageLoadRequest.listener != null){
            hasListener = true;
        }else {
            hasListener = false;
        }
    }


    @Override
    public void run() {
        // Nothing happens, including listener calls, when the view now belongs to another request.
        if(!loader.isViewReused(imageLoadRequest)){
            if(bitmap != null)
            {
                if(imageLoadRequest.isViewTarget){
                    BitmapDrawable d = new BitmapDrawable(ImageLoader.getContext(loader).getResources(),bitmap);
                    Utils.setBackgroundToView(imageLoadRequest.view,d);
                }else{
                    imageLoadRequest.imageView.setImageBitmap(bitmap);
                }
                if(hasListener) {
                    // For view targets imageView was never set, so the listener receives null.
                    imageLoadRequest.listener.onLoadingFinished(imageLoadRequest.imageView);
                }
            }
            else {
                if(hasListener){
                    imageLoadRequest.listener.onLoadingFailed(imageLoadRequest.imageView);
                }
            }
        }
    }


}
