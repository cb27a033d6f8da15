/*
 * Chain step that posts a slide-in to the activity's handler with a 300 ms delay. The chain is
 * captured in the runnable rather than advanced from run.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermDelayedStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermDelayedStep(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void run(ActionChain actionChain) {

        LongTermLoginBonusActivity.getHandler(activity).postDelayed(new LongTermDelayedStepRunnable(this, actionChain), 300);
    }
}
