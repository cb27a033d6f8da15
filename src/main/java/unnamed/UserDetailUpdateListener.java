/*
 * After a friend request is sent, marks the activity result OK and shows the nickname with the
 * request-success text. It then turns the pending button into a visible main-styled "pending"
 * button that reopens the friend offer dialog. On error, the server's message is shown in an
 * alert.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.UserDetailActivity;

public class UserDetailUpdateListener implements ApiListener {
    final UserDetailActivity activity;

    public UserDetailUpdateListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Reports RESULT_OK to the calling screen, whereas the apply path in
        // UserDetailApplyListener reports RESULT_CANCELED.
        activity.setResult(Activity.RESULT_OK);

        String title = UserDetailActivity.getUserProfile(activity).getAppData().getNickName() + activity.getString(R.string.message_add_friend_request_success);
        new AppAlertDialog(activity, title, "").show();

        UserDetailActivity.getPendingButton(activity).setText(activity.getString(R.string.label_pending));
        UserDetailActivity.getPendingButton(activity).setBackgroundResource(R.drawable.btns_main);
        UserDetailActivity.getPendingButton(activity).setVisibility(View.VISIBLE);

        UserDetailActivity.getPendingButton(activity).setOnClickListener(new UserDetailUpdateClickListener(this));
    }

    @Override
    public void onError(String message) {
        new AppAlertDialog(activity, message, "").show();
    }
}
