/*
 * On click, shows the delete friend dialog that the activity creates and holds; the same dialog
 * also opens from the pending button after an apply succeeds.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.UserDetailActivity;

public class UserDetailDialogClickListener implements View.OnClickListener{
    final UserDetailActivity activity;

    public UserDetailDialogClickListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserDetailActivity.getDeleteFriendDialog(activity).show();
    }
}
