/*
 * Chain step that hands the running ActionChain to the activity's animateFourViewsFor; run never
 * calls next itself, so the chain waits on that call.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermAnimateViewsStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermAnimateViewsStep(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void run(ActionChain actionChain) {
        LongTermLoginBonusActivity.animateFourViewsFor(activity, actionChain);
    }
}
