/*
 * After an apply request succeeds, sets the activity result to canceled and shows an alert with
 * the user's nickname followed by the success text. It then turns the pending button into a
 * visible gray "requested" button whose tap opens the delete friend dialog. Errors are ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.UserDetailActivity;

public class UserDetailApplyListener implements ApiListener {
    final UserDetailActivity activity;

    public UserDetailApplyListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        activity.setResult(Activity.RESULT_CANCELED);
        // The nickname is joined directly to the string resource with no separator added here, and
        // the alert gets an empty message body.
        String title = UserDetailActivity.getUserProfile(activity).getAppData().getNickName() + activity.getString(R.string.message_apply_request_success);
        AppAlertDialog offerSuccess = new AppAlertDialog(activity, title, "");

        offerSuccess.show();

        UserDetailActivity.getPendingButton(activity).setText(activity.getString(R.string.label_requested));
        UserDetailActivity.getPendingButton(activity).setVisibility(View.VISIBLE);
        UserDetailActivity.getPendingButton(activity).setBackgroundResource(R.drawable.btns_gray);

        UserDetailActivity.getPendingButton(activity).setOnClickListener(new UserDetailApplyClickListener(this));
    }

    @Override
    public void onError(String message) {
    }
}
