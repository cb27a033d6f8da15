/*
 * Chain step that calls showSpinnerFor with the chain, then posts showBouncingFor to run 100 ms
 * later. Only showSpinnerFor receives the chain, so the delayed bouncing call has no handle with
 * which to advance it.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermFirstActionStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermFirstActionStep(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void run(ActionChain actionChain) {
        LongTermLoginBonusActivity.showSpinnerFor(activity, actionChain);
        LongTermLoginBonusActivity.getHandler(activity).postDelayed(new LongTermFirstActionDelayRunnable(this), 100);
    }
}
