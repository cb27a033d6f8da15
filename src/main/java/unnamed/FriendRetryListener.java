/*
 * Retry hook for FriendActivity's API calls. A retry shows the activity's loading dialog again,
 * and closing does nothing.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.friend.FriendActivity;

public class FriendRetryListener implements OnClientRetryListener {

    final FriendActivity activity;


    public FriendRetryListener(FriendActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRetry() {
        FriendActivity.getLoadingDialog(activity).show();
    }


    @Override
    public void onClose() {}


}
