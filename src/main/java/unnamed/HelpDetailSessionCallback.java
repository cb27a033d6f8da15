/*
 * Reacts to the session check started by the help detail screen. When the session is valid, it
 * loads the current detail page into the fragment's WebView with a bearer Authorization header and
 * configures the view. Otherwise it closes the loading dialog, shows an alert and disables the
 * navigation buttons.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebChromeClient;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.help.HelpDetailFragment;
import com.zallador.besteleven.help.HelpDetailWebViewClient;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.Session.SessionCheckCallback;

import java.util.HashMap;

public class HelpDetailSessionCallback implements SessionCheckCallback {
    public final HelpDetailFragment fragment;

    public HelpDetailSessionCallback(HelpDetailFragment helpDetailFragment) {
        this.fragment = helpDetailFragment;
    }

    /**
     * The header map replaces the fragment's public params field on each successful check, so it
     * always carries the current session id. setLayerType exists only from API 11, hence the
     * version check; type 1 is LAYER_TYPE_SOFTWARE. Color 0 is fully transparent.
     */
    @Override
    public void onSessionCheck(boolean done) {
        if (done) {
            this.fragment.params = new HashMap<>();
            this.fragment.params.put("Authorization", "Bearer " + Session.getInstance().getSessionId());
            HelpDetailFragment.getWebView(this.fragment).loadUrl(HelpDetailFragment.getDetailMaster(this.fragment).getUrl(), this.fragment.params);
            if (Build.VERSION.SDK_INT >= 11) {
                HelpDetailFragment.getWebView(this.fragment).setLayerType(1, null);
            }
            HelpDetailFragment.getWebView(this.fragment).setBackgroundColor(0);
            HelpDetailFragment.getWebView(this.fragment).setHorizontalScrollBarEnabled(false);
            HelpDetailFragment.getWebView(this.fragment).getSettings().setJavaScriptEnabled(true);
            HelpDetailFragment.getWebView(this.fragment).setWebChromeClient(new WebChromeClient());
            // The client receives this callback object and can reach the fragment through its
            // public fragment field.
            HelpDetailFragment.getWebView(this.fragment).setWebViewClient(new HelpDetailWebViewClient(this));
            HelpDetailFragment.getWebView(this.fragment).setHorizontalScrollBarEnabled(false);
            HelpDetailFragment.getWebView(this.fragment).getSettings().setUseWideViewPort(true);
            return;
        }
        // Failure path: the alert text comes from a string resource, and the second argument is
        // empty.
        HelpDetailFragment.getLoadingDialog(this.fragment).dismiss();
        new AppAlertDialog(this.fragment.getActivity(), this.fragment.getString(2131165537), "").show();
        HelpDetailFragment.setButtonsClickable(this.fragment, false);
    }
}
