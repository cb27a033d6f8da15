/*
 * When run, clears the activity's blocked-click flag, so click listeners guarded by that flag
 * respond again.
 */
package unnamed;

import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultClearFlagRunnable implements Runnable {
    final GameResultActivity activity;

    public ResultClearFlagRunnable(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GameResultActivity.assignBlockedClick(this.activity,false);
    }
}
