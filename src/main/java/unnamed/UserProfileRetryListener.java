/*
 * Callbacks for the retry prompt on UserDetailActivity.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.friend.UserDetailActivity;

/**
 * Retry needs no action: the client runs the request again. Close finishes the screen when no
 * profile was ever loaded, since it would stay empty.
 */
public class UserProfileRetryListener implements OnClientRetryListener {
    final UserDetailActivity activity;

    public UserProfileRetryListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onClose() {
        // If a profile was loaded earlier, the screen stays open after close, so a failed refresh
        // keeps showing the old data.
        if (UserDetailActivity.getUserProfile(activity) == null) {
            activity.finish();
        }
    }
}
