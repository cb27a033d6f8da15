/*
 * ActionChain step that, when run, passes the stored LongTermLoginBonusActivity and the running
 * chain to the static animateStarsFor.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

/**
 * Chain step for the stars animation. The chain goes to animateStarsFor, which continues it.
 */
public class StarsChainAction implements ActionChain.Action {
    final LongTermLoginBonusActivity activity;

    public StarsChainAction(LongTermLoginBonusActivity activity){
        this.activity = activity;
    }
    @Override
    public void run(ActionChain chain) {
        // run returns without calling next, so the chain stays on this step until the called
        // method moves it on.
        LongTermLoginBonusActivity.animateStarsFor(
                this.activity,
                chain
        );
    }
}
