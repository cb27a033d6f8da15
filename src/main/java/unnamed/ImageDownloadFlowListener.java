/*
 * Handles an API reply for a CommonApiClientFlow. It asks the delegate which images the app data
 * needs, downloads them through ResourceManager, then returns the data through onDownloadImages
 * and closes the progress dialog 100 ms later. With a null or empty image list the download is
 * skipped and those two steps run at once.
 */
package unnamed;

import android.os.Handler;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.BaseApiResponse;
import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.CommonApiClientFlow;
import com.zallador.besteleven.utils.CommonApiClientFlow.Delegate;

import java.util.List;

public class ImageDownloadFlowListener implements ApiListener {

    final CommonApiClientFlow flow;
    final Delegate delegate;

    public ImageDownloadFlowListener(CommonApiClientFlow flow,Delegate delegate){
        this.flow = flow;
        this.delegate = delegate;
    }


    @Override
    public void onSuccess(Object obj) {
        // Replies that are not a BaseApiResponse are ignored.
        if(obj instanceof BaseApiResponse){
            final BaseApiResponse apiResponse = (BaseApiResponse)obj;
            final BaseAppData baseAppData = apiResponse.getAppData();

            List<Image> images = delegate.collectImages(baseAppData);

            // The handler is created on the calling thread and bound to its Looper, so both
            // delayed dismissals run on that thread.
            final Handler handler = new Handler();
            if(images == null || images.size() == 0){
                delegate.onDownloadImages(baseAppData);
                if(CommonApiClientFlow.getProgressDialog(flow) != null){
                    handler.postDelayed(new FlowDismissRunnable(this), 100L);
                }
                return;
            }

            ResourceManager.downloadWithView(images, CommonApiClientFlow.getContext(flow), new ImageDownloadFinishListener(this,baseAppData,handler));
        }
    }

    @Override
    public void onError(String message) {

    }
}
