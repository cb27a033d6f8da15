/*
 * On click, shows the friend offer dialog that the activity holds; UserDetailUpdateClickListener
 * opens the same dialog from the pending button after a request succeeds.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.UserDetailActivity;

public class UserDetailShowDialogClickListener implements View.OnClickListener{
    final UserDetailActivity activity;

    public UserDetailShowDialogClickListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserDetailActivity.getFriendOfferDialog(activity).show();

    }
}
