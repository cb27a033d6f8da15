/*
 * Runnable that scrolls the offer activity's WebView back to position (0, 0). It touches the view,
 * so it must run on the UI thread.
 */
package unnamed;

import jp.noahapps.sdk.NoahOfferActivity;
import jp.noahapps.sdk.NoahOfferActivity.NoahOfferWebViewClient;

public class ScrollTopTask implements Runnable {
    
    final NoahOfferWebViewClient client;

    public ScrollTopTask(NoahOfferWebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        NoahOfferActivity.getWebView(this.client.activity).scrollTo(0, 0);
    }
    
}
