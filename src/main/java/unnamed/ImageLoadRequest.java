/*
 * One pending image load: a URL, a target and an optional listener. The target is either a plain
 * View, whose background gets the bitmap, or an ImageView; isViewTarget records which constructor
 * was used.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.zallador.besteleven.utils.ImageLoader;

public class ImageLoadRequest {

    final ImageLoader loader;
    public String url;
    public View view;
    public ImageView imageView;
    public boolean isViewTarget;
    public ImageLoader.ImageLoadingListener listener;


    public ImageLoadRequest(ImageLoader loader,String url, ImageView imageView, ImageLoader.ImageLoadingListener listener){
        this.loader = loader;
        this.url = url;
        this.imageView = imageView;
        this.listener = listener;
        // Only one of view and imageView is set per request, and the other stays null.
        this.isViewTarget = false;
    }

    public ImageLoadRequest(ImageLoader loader,String url, View v, ImageLoader.ImageLoadingListener listener){
        this.loader = loader;
        this.url = url;
        this.view = v;
        this.listener = listener;
        this.isViewTarget = true;
    }



}
