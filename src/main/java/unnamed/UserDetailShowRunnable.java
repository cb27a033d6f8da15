/*
 * When run, re-enables clicks on the user detail screen through the static
 * UserDetailActivity.setClickEnabled(true).
 */
package unnamed;

import com.zallador.besteleven.friend.UserDetailActivity;

public class UserDetailShowRunnable implements Runnable{
    final UserDetailActivity activity;

    public UserDetailShowRunnable(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserDetailActivity.setClickEnabled(true);
    }
}
