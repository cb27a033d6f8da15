/*
 * Runnable posted to the UI thread that loads the task's link into the offer WebView after the
 * transaction request succeeded.
 */
package unnamed;

import jp.noahapps.sdk.NoahOfferActivity;

class LoadUrlTask implements Runnable {

    final TransactionLinkTask task;

    LoadUrlTask(TransactionLinkTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        NoahOfferActivity.getWebView(this.task.bridge.activity).loadUrl(this.task.link);
    }

}
