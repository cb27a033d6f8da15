/*
 * UserDetailApplyListener sets this click handler on the pending button after an apply succeeds; a
 * tap shows the activity's delete friend dialog.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.UserDetailActivity;

class UserDetailApplyClickListener implements View.OnClickListener {
    final UserDetailApplyListener apiListener;
    UserDetailApplyClickListener(UserDetailApplyListener apiListener) {
        this.apiListener = apiListener;
    }
    @Override
    public void onClick(View v) {
        UserDetailActivity.getDeleteFriendDialog(apiListener.activity).show();
    }
}
