package unnamed;

import android.webkit.WebView;

import com.zallador.besteleven.WebViewActivity;
import com.zallador.besteleven.api.WebViewAsync;

/**
 * Web view load that falls back to the error view.
 */
public class WebViewLoadTask extends WebViewAsync {

    final WebViewActivity activity;

    public WebViewLoadTask(WebViewActivity activity, final WebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    protected void onPostExecute(final Boolean b) {
        // Runs the parent's post-execute step before acting on the result.
        super.onPostExecute(b);
        if (b) {
            this.loadUrl();
            return;
        }
        // Reached only when the result is false.
        WebViewActivity.showLoadError(this.activity);
    }
}
