/*
 * When a chain finishes and isLastDayFor is true, this posts a restart of the bonus chain to the
 * activity's handler after 1000 ms. Otherwise nothing further happens.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermChainFinishListener implements ActionChain.OnFinishListener {

    final LongTermLoginBonusActivity activity;

    public LongTermChainFinishListener(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void onFinish(ActionChain chain) {
        if (LongTermLoginBonusActivity.isLastDayFor(activity)) {
            LongTermLoginBonusActivity.getHandler(activity).postDelayed(new LongTermStartRunnable(this), 1000);
        }
    }
}
