/*
 * Chain step that hides the spinner, then calls hideBouncingFor with the chain. Only the second
 * call receives the chain, so only it can lead to the next step.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermThirdActionStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermThirdActionStep(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void run(ActionChain actionChain) {

        LongTermLoginBonusActivity.hideSpinnerFor(activity);
        LongTermLoginBonusActivity.hideBouncingFor(activity, actionChain);
    }
}
