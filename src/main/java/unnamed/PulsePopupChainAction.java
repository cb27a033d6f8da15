/*
 * ActionChain step that hands the running chain to LongTermLoginBonusActivity.pulsePopupFor with
 * the held activity. This class never calls next on the chain itself.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

/**
 * Chain step for the popup pulse. The chain goes to pulsePopupFor, which continues it.
 */
public class PulsePopupChainAction implements ActionChain.Action {
    final LongTermLoginBonusActivity activity;

    public PulsePopupChainAction(LongTermLoginBonusActivity activity){
        this.activity = activity;
    }
    @Override
    public void run(ActionChain chain) {
        LongTermLoginBonusActivity.pulsePopupFor(
                this.activity,
                chain
        );
    }
}
