/*
 * Background Runnable started by JavascriptBridge.transactionLink. It requests the transaction URL
 * with the activity's user agent, and only on HTTP 200 does it move on to the link. The link goes
 * first to NoahOfferActivity.handleUrl, and otherwise is loaded into the WebView by LoadUrlTask on
 * the UI thread.
 */
package unnamed;

import jp.noahapps.sdk.NoahOfferActivity;

import org.apache.http.HttpResponse;

class TransactionLinkTask implements Runnable {

    /**
     * Holds the transaction_url argument of transactionLink, which is requested as a URL.
     */
    final String transactionId;
    final String link;
    final JavascriptBridge bridge;

    TransactionLinkTask(JavascriptBridge bridge, String transactionId, String link) {
        this.bridge = bridge;
        this.transactionId = transactionId;
        this.link = link;
    }

    @Override
    public void run() {
        try {
            HttpResponse res = HttpClientUtil.get(NoahOfferActivity.getUserAgent(this.bridge.activity), this.transactionId);
            // Any status other than 200, for example 404, is only logged. No link opens and no
            // error is shown.
            if (res.getStatusLine().getStatusCode() != 200) {
                SdkLogger.e(false, "HTTP REQUEST FAILED: " + res.getStatusLine().getStatusCode());
                return;
            }
            // Load the link in the web view unless the activity handled it itself
            if (!NoahOfferActivity.handleUrl(NoahOfferActivity.getActivity(this.bridge.activity), this.link)) {
                NoahOfferActivity.getActivity(this.bridge.activity).runOnUiThread(new LoadUrlTask(this));
            }
        } catch (Exception e) {
            SdkLogger.e(false, e.getMessage(), e);
            // Only thrown exceptions lead to the error display; the view work is posted to the UI
            // thread.
            NoahOfferActivity.getActivity(this.bridge.activity).runOnUiThread(new ErrorDisplayTask(this));
        }
    }

}
