/*
 * WebViewAsync task for the gacha WebView fragment. After the base class has finished its
 * post-execute work, the boolean result chooses between loading the URL and showing the fragment's
 * load error.
 */
package unnamed;

import android.webkit.WebView;

import com.zallador.besteleven.api.WebViewAsync;
import com.zallador.besteleven.gacha.GachaWebViewFragment;

public class GachaWebViewLoadTask extends WebViewAsync {

    private final GachaWebViewFragment fragment;

    public GachaWebViewLoadTask(GachaWebViewFragment fragment, WebView webView) {
        super(webView);
        this.fragment = fragment;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // super runs first. A true result then loads the URL, false shows the load error.
        super.onPostExecute(result);
        // The Boolean is unboxed here, so a null result throws NullPointerException rather than
        // taking either branch.
        if (result) {
            loadUrl();
        } else {
            GachaWebViewFragment.showLoadError(this.fragment);
        }
    }
}
