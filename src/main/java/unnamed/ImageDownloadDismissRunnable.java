/*
 * Dismisses the progress dialog of the flow reached through the finish listener's parent; it is
 * posted 100 ms after the image downloads complete.
 */
package unnamed;

import com.zallador.besteleven.utils.CommonApiClientFlow;

class ImageDownloadDismissRunnable implements Runnable {

    final ImageDownloadFinishListener parent;

    ImageDownloadDismissRunnable(ImageDownloadFinishListener parent){
        this.parent = parent;
    }


    @Override
    public void run() {
        CommonApiClientFlow.getProgressDialog(parent.parent.flow).dismiss();
    }
}
