/*
 * Handles the result of a session check for the login bonus list screen. On success it loads the
 * activity's bonus URL into its web view, adding an Authorization header of "Bearer " plus the
 * current session id. The web view is revealed only when the page finishes loading. On failure it
 * dismisses the loading dialog and shows an alert built from the login_bonus_list_session_error
 * strings.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.loginbonus.LoginBonusListActivity;
import com.zallador.besteleven.utils.Session;

import java.util.HashMap;
import java.util.Map;

public class LoginBonusListSessionCallback implements Session.SessionCheckCallback {

    public final LoginBonusListActivity activity;

    public LoginBonusListSessionCallback(LoginBonusListActivity activity) {this.activity = activity;}


    @Override
    public void onSessionCheck(boolean status) {
        if (status) {

            Map<String, String> headers = new HashMap<>();
            String authVal = "Bearer " +  Session.getInstance().getSessionId();
            headers.put("Authorization", authVal);

            WebViewClient webViewClient = new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The loading dialog stays up for the whole page load and is dismissed only
                    // here, just before the web view is made visible.
                    LoginBonusListActivity.getLoadingDialog(activity).dismiss();
                    LoginBonusListActivity.getWebView(activity).setVisibility(View.VISIBLE);
                }
            };

            // The client is set before loadUrl so that onPageFinished is already in place for this
            // load.
            LoginBonusListActivity.getWebView(activity).setWebViewClient(webViewClient);

            LoginBonusListActivity.getWebView(activity).loadUrl(LoginBonusListActivity.getLoginBonusUrl(activity), headers);

        } else {

            LoginBonusListActivity.getLoadingDialog(activity).dismiss();
            AppAlertDialog appAlertDialog = new AppAlertDialog(activity, activity.getString(R.string.login_bonus_list_session_error_title), activity.getString(R.string.login_bonus_list_session_error_description));

            appAlertDialog.show();
        }
    }
}
