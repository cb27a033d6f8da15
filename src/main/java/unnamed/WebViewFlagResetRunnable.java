/*
 * When run, sets the fragment's busy flag back to false; it holds no other state.
 */
package unnamed;

import com.zallador.besteleven.gacha.GachaWebViewFragment;

public class WebViewFlagResetRunnable implements Runnable {

    private final GachaWebViewFragment fragment;

    public WebViewFlagResetRunnable(GachaWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        GachaWebViewFragment.setBusy(this.fragment, false);
    }
}
