/*
 * Opens the target user's detail screen from the result screen. Nothing happens while the
 * activity's blocked-click flag is set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.utils.OnSmartClickListener;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultUserDetailClickListener extends OnSmartClickListener {
    final GameResultActivity activity;

    public ResultUserDetailClickListener(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSmartClick(View view) {
        if (!GameResultActivity.isBlockedClick(this.activity)) {
            // Before leaving, this blocks further clicks for 500 ms, releases resources and sets
            // the skip-pause-cleanup flag.
            this.activity.disableClickedForMS(500);
            GameResultActivity.triggerReleaseResources(this.activity, true);
            GameResultActivity.assignSkipPauseCleanup(this.activity,true);
            Intent intent = new Intent(this.activity, UserDetailActivity.class);
            // The target id is widened to long for the TargetUserId extra. Request code 39339
            // identifies the reply in onActivityResult.
            intent.putExtra("TargetUserId", (long) GameResultActivity.fetchGameResult(this.activity).getAppData().getTargetUserId());
            this.activity.startActivityForResult(intent, 39339);
        }
    }
}
