/*
 * Chain step that plays the cell animation and starts the spinner with the chain. It then posts
 * showBouncingFor, so that call runs after this step returns rather than during it.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermPostActionStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermPostActionStep(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void run(ActionChain actionChain) {
        LongTermLoginBonusActivity.playCellAnimationFor(activity);
        LongTermLoginBonusActivity.showSpinnerFor(activity, actionChain);
        LongTermLoginBonusActivity.getHandler(activity).post(new LongTermPostActionRunnable(this));
    }
}
