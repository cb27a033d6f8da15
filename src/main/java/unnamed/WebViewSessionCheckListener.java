/*
 * Continues web view setup after a session check. With a live session it sets the fragment's scout
 * callback on its URL client, attaches that client and a plain WebChromeClient to the web view,
 * and loads the URL in a GachaWebViewLoadTask. Otherwise the fragment shows its load error and,
 * when hosted by a GachaActivity, the activity shows an error dialog.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.gacha.GachaWebViewFragment;
import com.zallador.besteleven.utils.Session;

public class WebViewSessionCheckListener implements Session.SessionCheckCallback {

    private final GachaWebViewFragment fragment;
    private final WebView webView;
    private final String url;

    public WebViewSessionCheckListener(GachaWebViewFragment fragment, WebView webView, String url) {
        this.fragment = fragment;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void onSessionCheck(boolean isSessionAlive) {
        if (isSessionAlive) {
            GachaWebViewFragment.getUrlClient(this.fragment).setScoutListener(GachaWebViewFragment.getScoutCallback(this.fragment));
            this.webView.setWebViewClient(GachaWebViewFragment.getUrlClient(this.fragment));
            this.webView.setWebChromeClient(new WebChromeClient());
            new GachaWebViewLoadTask(this.fragment, this.webView).execute(url);
            return;
        }

        GachaWebViewFragment.showLoadError(this.fragment);
        if (this.fragment.getActivity() instanceof GachaActivity) {
            ((GachaActivity) this.fragment.getActivity()).showErrorDialog();
        }
    }
}
