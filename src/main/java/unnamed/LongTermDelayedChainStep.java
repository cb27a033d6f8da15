/*
 * Chain step that waits 200 ms on the activity's handler before rotating a cell. The chain is
 * captured in the runnable, and run returns without advancing it.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermDelayedChainStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermDelayedChainStep(LongTermLoginBonusActivity activity) { this.activity = activity;}

    @Override
    public void run(ActionChain actionChain) {
        LongTermLoginBonusActivity.getHandler(activity).postDelayed(new LongTermDelayedChainRunnable(this, actionChain), 200);
    }
}
