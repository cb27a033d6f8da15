/*
 * WebViewAsync task that serves either an EventWebViewActivity or a plain WebViewActivity. Each
 * constructor sets one activity field and leaves the other null. After the base work, success
 * loads the URL, and failure is reported through the activity that was given.
 */
package unnamed;

import android.webkit.WebView;

import com.zallador.besteleven.WebViewActivity;
import com.zallador.besteleven.api.WebViewAsync;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;

public class WebViewLoadTask extends WebViewAsync {

    final EventWebViewActivity activity;
    final WebViewActivity webViewActivity;


    public WebViewLoadTask(EventWebViewActivity activity,
                         WebView webView) {

        super(webView);
        this.activity = activity;
        this.webViewActivity = null;
    }

    public WebViewLoadTask(WebViewActivity activity, final WebView webView) {
        super(webView);
        this.activity = null;
        this.webViewActivity = activity;
    }


    @Override
    public void onPostExecute(Boolean successful) {
        // The base class handles its own completion first, before this class branches on the
        // result.
        super.onPostExecute(successful);

        // The Boolean result is unboxed here.
        if (successful) {
            loadUrl();
        } else if (activity != null) {
            EventWebViewActivity.handleLoadFailure(activity);
        } else {
            WebViewActivity.showLoadError(webViewActivity);
        }
    }


}
