/*
 * On click, runs the activity's user rental client as a GET with the rental request the activity
 * holds; UserRentalLoadListener then opens the rental dialog from the result.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.UserDetailActivity;

public class UserDetailRefreshClickListener implements View.OnClickListener {
    final UserDetailActivity activity;

    public UserDetailRefreshClickListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserDetailActivity.getUserRentalClient(activity).runGetClient(UserDetailActivity.getUserRentalRequest(activity));
    }
}
