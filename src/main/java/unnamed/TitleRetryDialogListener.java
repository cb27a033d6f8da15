/*
 * Connects the retry prompt of a failed title-screen request to the title activity and its loading
 * dialog.
 */
package unnamed;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialog;

/**
 * Retry/close choices for the title screen's failed requests.
 */
public class TitleRetryDialogListener implements OnClientRetryListener {

    final TitleActivity activity;
    final LoadingDialog dialog;

    /**
     * Pass the loading dialog the request itself uses, because onRetry shows exactly this instance
     * again.
     */
    public TitleRetryDialogListener(final TitleActivity activity, final LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRetry() {
        // Shows the loading dialog again for the retried request.
        this.dialog.show();
    }

    @Override
    public void onClose() {
        // Closing ends the title activity.
        this.activity.finish();
    }
}
