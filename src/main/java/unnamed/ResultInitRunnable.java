/*
 * When run, starts the result screen's header animation on the activity. It holds no state apart
 * from the activity reference.
 */
package unnamed;

import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultInitRunnable implements Runnable {
    final GameResultActivity activity;

    public ResultInitRunnable(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GameResultActivity.triggerHeaderAnimation(this.activity);
    }
}
