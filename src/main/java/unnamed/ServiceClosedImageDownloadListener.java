/*
 * Reports the end of image downloads to the activity: success and failure are logged differently,
 * then both call onImageDownloadFinished, so the screen moves on either way.
 */
package unnamed;

import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.LogCS;

public class ServiceClosedImageDownloadListener implements ResourceManager.FinishAll {
    final ServiceClosedActivity activity;

    public ServiceClosedImageDownloadListener(ServiceClosedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(boolean succeeded) {
        // The flag only chooses the log message; the activity is not told which outcome occurred.
        if (succeeded) {
            LogCS.d("ServiceClosedActivity", "image download succeeded.");
            ServiceClosedActivity.onImageDownloadFinished(activity);
        } else {
            LogCS.d("ServiceClosedActivity", "image download failed.");
            ServiceClosedActivity.onImageDownloadFinished(activity);
        }
    }
}
