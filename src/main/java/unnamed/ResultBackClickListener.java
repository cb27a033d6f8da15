/*
 * Back button handler for the result screen. It calls onBackPressed unless the activity's
 * blocked-click flag is set, in which case the click is silently ignored.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.utils.OnSmartClickListener;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultBackClickListener extends OnSmartClickListener {
    final GameResultActivity activity;

    public ResultBackClickListener(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSmartClick(View view) {
        if (!GameResultActivity.isBlockedClick(this.activity)) {
            this.activity.onBackPressed();
        }
    }
}
