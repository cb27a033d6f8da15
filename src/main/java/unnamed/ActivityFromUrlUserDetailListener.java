/*
 * Receives the result of a user lookup made for an ActivityFromUrl screen. When the result is a
 * UserDetail, it opens UserDetailActivity showing that user as a friend, then closes the launching
 * screen.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.FriendsRequest.ViewType;
import com.zallador.besteleven.api.model.UserDetail;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.url.scheme.ActivityFromUrl;

public class ActivityFromUrlUserDetailListener implements ApiListener {

    final ActivityFromUrl activity;
    final int targetUserId;

    public ActivityFromUrlUserDetailListener(ActivityFromUrl a, int t){
        activity = a;
        targetUserId = t;
    }

    @Override
    public void onSuccess(Object result) {

        // Any other result type, null included, is ignored and the screen stays open.
        if(result instanceof UserDetail){

            UserDetail detail = (UserDetail)result;

            // The target id is widened to long, so the receiving screen has to read TargetUserId
            // as a long extra.
            Intent i = new Intent(activity, UserDetailActivity.class)
                    .putExtra("UserDetail", detail)
                    .putExtra("TargetUserId", (long)targetUserId)
                    .putExtra("Type", ViewType.Friend);

            activity.startActivity(i);
            activity.finish();

        }

    }

    @Override
    public void onError(String errorMessage) {

    }
}
