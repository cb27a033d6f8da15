package unnamed;

import android.webkit.WebView;

import com.zallador.besteleven.api.WebViewAsync;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;

public class WebViewLoadTask extends WebViewAsync {

    final EventWebViewActivity activity;


    public WebViewLoadTask(EventWebViewActivity activity,
                         WebView webView) {

        super(webView);
        this.activity = activity;
    }


    /**
     * The superclass handling runs first. A successful result loads the URL, and any other result
     * goes to the activity's failure handling.
     */
    @Override
    protected void onPostExecute(Boolean successful) {
        super.onPostExecute(successful);

        if (successful) {
            loadUrl();
        } else {
            EventWebViewActivity.handleLoadFailure(activity);
        }
    }


}
