/*
 * Responds to the API client's retry prompt by showing again the dialog it was built with;
 * choosing close takes no action here.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.home.screen.HomeScreenActivity;

public class HomeScreenRetryListener implements OnClientRetryListener {
    final HomeScreenActivity activity;
    final Dialog dialog;

    public HomeScreenRetryListener(HomeScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRetry() {
        dialog.show();
    }

    @Override
    public void onClose() {

    }
}
