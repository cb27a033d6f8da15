/*
 * Adapts a chain step: when an ActionChain reaches it, the login-bonus activity's popup routine
 * runs for the held activity.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class ActivityChainAction implements ActionChain.Action {
    final LongTermLoginBonusActivity activity;

    public ActivityChainAction(LongTermLoginBonusActivity activity){
        this.activity = activity;
    }
    @Override
    public void run(ActionChain chain) {
        // The chain is handed over, so the popup routine decides when the next step runs; this
        // action never calls next itself.
        LongTermLoginBonusActivity.playPopupInFor(
                this.activity,
                chain
        );
    }
}
