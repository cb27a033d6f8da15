/*
 * Object whose @JavascriptInterface methods script in the offer WebView can call. exit closes the
 * activity with result 903. transactionLink hands both URLs to a TransactionLinkTask on the shared
 * thread pool, so the HTTP request runs in the background.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import jp.noahapps.sdk.NoahOfferActivity;

public class JavascriptBridge {

    final NoahOfferActivity activity;

    private JavascriptBridge(NoahOfferActivity activity) {
        this.activity = activity;
    }

    public JavascriptBridge(NoahOfferActivity activity, ExitConfirmListener unused) {
        this(activity);
    }

    @JavascriptInterface
    public void exit() {
        NoahOfferActivity.getActivity(this.activity).setResult(903);
        NoahOfferActivity.getActivity(this.activity).finish();
    }

    @JavascriptInterface
    public void transactionLink(String transaction_url, String link_url) {
        SdkLogger.d(false, "transactionLink:" + transaction_url + ", link:" + link_url);
        ThreadPoolProvider.getThreadPool().submit(new TransactionLinkTask(this, transaction_url, link_url));
    }

}
