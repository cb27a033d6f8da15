/*
 * Chain step that passes the running chain to scaleViewInFor. Run returns without calling next, so
 * the chain moves on only through that call.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermScaleInStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermScaleInStep(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void run(ActionChain actionChain) {
        LongTermLoginBonusActivity.scaleViewInFor(activity, actionChain);
    }
}
