/*
 * Dismisses the progress dialog of the ImageDownloadFlowListener's flow; it is posted 100 ms later
 * when no images need downloading.
 */
package unnamed;

import com.zallador.besteleven.utils.CommonApiClientFlow;

class FlowDismissRunnable implements Runnable {

    final ImageDownloadFlowListener flow;

    FlowDismissRunnable(ImageDownloadFlowListener flow){
        this.flow = flow;
    }


    @Override
    public void run() {
        CommonApiClientFlow.getProgressDialog(flow.flow).dismiss();
    }
}
