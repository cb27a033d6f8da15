/*
 * Acts on the result of a session check for the web view. A valid session sets up the web view and
 * loads the stored URL. An invalid one shows a load error and an alert.
 */
package unnamed;

import android.webkit.WebChromeClient;

import com.zallador.besteleven.WebViewActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.Session;

public class WebSessionCheckCallback implements Session.SessionCheckCallback {

    final WebViewActivity activity;
    final String url;

    public WebSessionCheckCallback(WebViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onSessionCheck(final boolean b) {
        if (b) {
            // Both clients are set before the load starts so the load runs through them.
            WebViewActivity.getWebView(this.activity).setWebViewClient(WebViewActivity.getWebViewClient(this.activity));
            WebViewActivity.getWebView(this.activity).setWebChromeClient(new WebChromeClient());

            new WebViewLoadTask(this.activity, WebViewActivity.getWebView(this.activity)).execute(this.url);
        }
        else {
            WebViewActivity.showLoadError(this.activity);
            // The alert's title and message come from string resources looked up by id.
            new AppAlertDialog(this.activity, this.activity.getString(2131165406),
                    this.activity.getString(2131165407)).show();
        }
    }
}
