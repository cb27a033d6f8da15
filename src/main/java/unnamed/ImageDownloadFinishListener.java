/*
 * After the image downloads complete, it hands the app data to the flow delegate. If the flow has
 * a progress dialog, it dismisses that dialog 100 ms later through the given handler.
 */
package unnamed;

import android.os.Handler;

import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.CommonApiClientFlow;

class ImageDownloadFinishListener implements ResourceManager.FinishAll{

    final ImageDownloadFlowListener parent;
    final BaseAppData baseAppData;
    final Handler handler;

    ImageDownloadFinishListener(ImageDownloadFlowListener parent, BaseAppData baseAppData, Handler handler){
        this.parent = parent;
        this.baseAppData = baseAppData;
        this.handler = handler;
    }


    @Override
    public void onFinish(boolean success) {
        // The delegate is called whether or not the downloads succeeded.
        parent.delegate.onDownloadImages(baseAppData);
        if(CommonApiClientFlow.getProgressDialog(parent.flow) != null){
            handler.postDelayed(new ImageDownloadDismissRunnable(this), 100L);
        }
    }
}
