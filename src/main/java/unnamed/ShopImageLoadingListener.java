/*
 * Closes ShopSingleItemActivity's loading dialog when an image load ends. The loaded view itself
 * is not used.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.shop.ShopSingleItemActivity;
import com.zallador.besteleven.utils.ImageLoader.ImageLoadingListener;

/**
 * imageLoadingListener of activity
 *
 *
 */
public class ShopImageLoadingListener implements ImageLoadingListener {

    final ShopSingleItemActivity activity ;

    public ShopImageLoadingListener(ShopSingleItemActivity activity ) {
        this.activity = activity ;
    }



    @Override
    public void onLoadingFinished(View view) {
        ShopSingleItemActivity.getLoadingDialog(activity).dismiss();
    }

    /**
     * A failed load closes the dialog exactly as a finished one does.
     */
    @Override
    public void onLoadingFailed(View view) {
        ShopSingleItemActivity.getLoadingDialog(activity).dismiss();
    }

}
