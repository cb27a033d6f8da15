/*
 * On click, opens PracticeMatchActivity for the viewed user, passing the target id under the
 * "targetUserId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.practiceMatch.PracticeMatchActivity;

public class PracticeMatchClickListener implements View.OnClickListener{
    final UserDetailActivity activity;

    public PracticeMatchClickListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started for a result, so the outcome comes back to the activity's onActivityResult under
        // request code 1001.
        activity.startActivityForResult(new Intent(activity,
                PracticeMatchActivity.class).putExtra("targetUserId",UserDetailActivity.getTargetUserId(activity)), 1001);
    }
}
