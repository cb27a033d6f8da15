/*
 * After a status request succeeds, asks the activity to reload the viewed user's profile and shows
 * an alert titled with the nickname plus the apply-success text; errors are ignored.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.UserDetailActivity;

public class UserDetailStatusListener implements ApiListener {
    final UserDetailActivity activity;

    public UserDetailStatusListener(UserDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object obj) {

        // Only the reload is started here; the title below reads the nickname from whatever
        // profile the activity holds when that line runs.
        UserDetailActivity.requestUserProfile(activity, UserDetailActivity.getTargetUserId(activity), false);

        String title = UserDetailActivity.getUserProfile(activity).getAppData().getNickName()+activity.getString(R.string.message_apply_request_success);

        AppAlertDialog dialog=new AppAlertDialog(activity,title,"");
        dialog.show();
    }

    @Override
    public void onError(String message) {
    }
}
