/*
 * Decides what the notice screen shows once the session check finishes. With a valid session it
 * loads the activity's URL in its web view, sending a Bearer authorization header built from the
 * current session id. The web view client used there dismisses the loading dialog when the page
 * loads. With an invalid session it dismisses the dialog at once and shows an alert with the error
 * title and the cannot-login message.
 */
package unnamed;

import android.webkit.WebChromeClient;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.newbox.NoticeActivity;
import com.zallador.besteleven.url.scheme.UrlClient;
import com.zallador.besteleven.utils.Session;

import java.util.HashMap;
import java.util.Map;

public class NoticeSessionCheckCallback implements Session.SessionCheckCallback {

    public final NoticeActivity activity;

    public NoticeSessionCheckCallback(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionCheck(boolean isValid) {

        if (isValid) {
            // Define auth header.
            Map<String, String> headers = new HashMap<>();
            String authorizationKey = "Authorization";
            String sessionId = Session.getInstance().getSessionId();
            // For a session id of abc the header value is "Bearer abc". The map is passed only to
            // this loadUrl call.
            String authheader = "Bearer " + sessionId;
            headers.put(authorizationKey, authheader);

            UrlClient urlClient = new UrlClient(activity) {
                @Override
                public void onPageLoaded(String url) {
                    super.onPageLoaded(url);
                    // Uses the outer callback's activity. The loading dialog stays up until
                    // UrlClient reports that the page has loaded.
                    NoticeActivity.getLoadingDialog(NoticeSessionCheckCallback.this.activity).dismiss();
                }
            };
            urlClient.setFromNoticeToScout(true);
            NoticeActivity.getWebView(activity).setWebViewClient(urlClient);
            // A plain WebChromeClient is set alongside the custom web view client before the load
            // starts.
            NoticeActivity.getWebView(activity).setWebChromeClient(new WebChromeClient());
            NoticeActivity.getWebView(activity).loadUrl(NoticeActivity.getUrl(activity), headers);
        } else {
            // The dialog is also dismissed on this branch, so it never stays up after a failed
            // check.
            NoticeActivity.getLoadingDialog(activity).dismiss();
            new AppAlertDialog(activity, activity.getString(R.string.error), activity.getString(R.string.cannot_login)).show();
        }
    }
}
