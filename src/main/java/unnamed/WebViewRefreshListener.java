/*
 * URL-scheme callback that reloads the event web view with the URL it already holds.
 */
package unnamed;

import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.url.scheme.UrlClient$OnRunGroupEntryListener;

public class WebViewRefreshListener implements UrlClient$OnRunGroupEntryListener {

    final EventWebViewActivity activity;


    public WebViewRefreshListener(EventWebViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefreshUrl() {
        // The activity's stored URL is loaded again, so the page is refreshed in place.
        EventWebViewActivity.loadUrl(activity, EventWebViewActivity.getUrl(activity));
    }


}
