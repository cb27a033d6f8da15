/*
 * On click, builds a FriendlyMatchTargetRequest from the viewed user's target id and passes it to
 * the activity's friendly match target client to run.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.FriendlyMatchTargetRequest;
import com.zallador.besteleven.friend.UserDetailActivity;

public class FriendlyMatchRequestClickListener implements View.OnClickListener{
    final UserDetailActivity activity;
    public FriendlyMatchRequestClickListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new request is built on each click, so it carries the target id the activity holds at
        // that moment.
        FriendlyMatchTargetRequest request = new FriendlyMatchTargetRequest(
                UserDetailActivity.getTargetUserId(activity));
        activity.friendlyMatchTargetClient.runClient(request);
    }
}
