/*
 * Retry callback that shows the loading dialog again when a request is retried, reopening the same
 * LoadingDialog instance it has held since construction.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.friend.FriendBaseFragment;

public class RetryLoadingListener implements OnClientRetryListener {
    final FriendBaseFragment fragment;
    final LoadingDialog loadingDialog;

    public RetryLoadingListener(FriendBaseFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onRetry() {
        loadingDialog.show();
    }

    @Override
    public void onClose() {

    }
}
