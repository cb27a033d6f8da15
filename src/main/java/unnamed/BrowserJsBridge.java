/*
 * Exposed to page JavaScript through @JavascriptInterface. exit finishes browserActivity.
 * transactionLink fetches a URL in the background and hands the reply to a UrlResponseHandler that
 * carries the market string.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import jp.noahapps.sdk.NoahBrowserActivity;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class BrowserJsBridge {
    final NoahBrowserActivity activity;
	private NoahBrowserActivity browserActivity;

    public BrowserJsBridge(NoahBrowserActivity activity, NoahBrowserActivity browserActivity) {
        this.activity = activity;
		this.browserActivity = browserActivity;
    }

    /**
     * Builds a fresh client on each call, with 30-second connect and read timeouts and the user
     * agent from i(activity). The request runs on the shared pool, so this method returns before
     * any reply arrives.
     */
    private void fetchUrl(String url, HttpResponseCallback callback) {
        HttpGet request = new HttpGet(url);
        DefaultHttpClient client = new DefaultHttpClient();
        HttpParams p = client.getParams();
        HttpConnectionParams.setConnectionTimeout(p, 30000);
        HttpConnectionParams.setSoTimeout(p, 30000);
        p.setParameter(CoreProtocolPNames.USER_AGENT, NoahBrowserActivity.i(activity));
        ThreadPoolManager.getThreadPool().submit(new HttpFetchTask(this, client, request, callback));
    }

    @JavascriptInterface
    public void exit() {
        browserActivity.finish();
    }

    @JavascriptInterface
    public void transactionLink(String url, String market) {
        Logger.d(false, "transactionLink:"+url+" market:"+market);
        // This catch covers only setup errors, such as a malformed URL; failures during the
        // request itself are handled in HttpFetchTask.
        try {
            fetchUrl(url, new UrlResponseHandler(this, market));
        } catch (Exception e) {
            Logger.e(false, e.getMessage(), e);
        }
    }
}
