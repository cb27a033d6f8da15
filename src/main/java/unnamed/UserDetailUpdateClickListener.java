/*
 * UserDetailUpdateListener sets this click handler on the pending button after a friend request
 * succeeds; a tap reopens the activity's friend offer dialog.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.UserDetailActivity;

class UserDetailUpdateClickListener implements View.OnClickListener {
    final UserDetailUpdateListener apiListener;

    UserDetailUpdateClickListener(UserDetailUpdateListener apiListener) {
        this.apiListener = apiListener;
    }

    @Override
    public void onClick(View v) {
        UserDetailActivity.getFriendOfferDialog(apiListener.activity).show();
    }
}
