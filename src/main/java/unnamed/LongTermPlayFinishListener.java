/*
 * Finish handler for the play chain. When isAllCompleteFor is true, it starts the finish chain
 * 1000 ms later through LongTermReplayRunnable. Otherwise it shows the finish button at once, with
 * no delay.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermPlayFinishListener implements ActionChain.OnFinishListener {

    final LongTermLoginBonusActivity activity;

    public LongTermPlayFinishListener(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void onFinish(ActionChain chain) {

        if (LongTermLoginBonusActivity.isAllCompleteFor(activity)) {

            LongTermLoginBonusActivity.getHandler(activity).postDelayed(new LongTermReplayRunnable(this), 1000);
        } else {

            LongTermLoginBonusActivity.showFinishButtonFor(activity);
        }
    }
}
