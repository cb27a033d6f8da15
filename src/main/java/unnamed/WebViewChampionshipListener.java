/*
 * URL-scheme callback that turns on championship mode in EventWebViewActivity when the web view
 * asks to go to the championship page.
 */
package unnamed;

import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.url.scheme.UrlClient$OnGoToChampionshipListener;

public class WebViewChampionshipListener implements UrlClient$OnGoToChampionshipListener {

    final EventWebViewActivity activity;


    public WebViewChampionshipListener(EventWebViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onGoToActivity() {
        EventWebViewActivity.setChampionshipMode(activity, true);
    }


}
