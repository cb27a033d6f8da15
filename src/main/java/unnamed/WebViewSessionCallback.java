/*
 * Callback that finishes a session check before the event web view loads a page. On success it
 * attaches the activity's web view client and a new WebChromeClient to the web view, then starts a
 * WebViewLoadTask for the URL. On failure it runs the activity's failure handling and shows an
 * alert.
 */
package unnamed;

import android.webkit.WebChromeClient;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.utils.Session.SessionCheckCallback;

public class WebViewSessionCallback implements SessionCheckCallback {

    final EventWebViewActivity activity;
    final String url;


    public WebViewSessionCallback(EventWebViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }


    @Override
    public void onSessionCheck(boolean sessionCheckSuccess) {
        if (sessionCheckSuccess) {
            // Both clients are attached before the load starts, so the page's navigation and
            // browser events go to them from the first request.
            EventWebViewActivity.getWebView(activity).setWebViewClient(EventWebViewActivity.getWebViewClient(activity));
            EventWebViewActivity.getWebView(activity).setWebChromeClient(new WebChromeClient());

            // The URL given to this callback is passed to the task, which loads it once the task
            // succeeds.
            new WebViewLoadTask(activity, EventWebViewActivity.getWebView(activity)).execute(url);
        } else {
            // The failure handling runs before the alert is shown, so the alert appears over the
            // activity's failed state.
            EventWebViewActivity.handleLoadFailure(activity);

            new AppAlertDialog(activity,
                    activity.getString(2131165406),
                    activity.getString(2131165407)
            ).show();
        }
    }


}
