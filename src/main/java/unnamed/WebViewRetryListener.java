/*
 * Answers a client retry prompt for the web view fragment: retrying shows its loading dialog again
 * and closing only dismisses it, leaving the activity running, unlike RetryDialogListener.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.gacha.GachaWebViewFragment;

public class WebViewRetryListener implements OnClientRetryListener {

    private final GachaWebViewFragment fragment;

    public WebViewRetryListener(GachaWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        GachaWebViewFragment.getLoadingDialog(this.fragment).show();
    }

    @Override
    public void onClose() {
        GachaWebViewFragment.getLoadingDialog(this.fragment).dismiss();
    }
}
