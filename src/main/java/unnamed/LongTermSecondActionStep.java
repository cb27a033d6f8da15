/*
 * Chain step that calls showPanelNFor with the running chain. It never calls next itself, so that
 * call governs when the chain proceeds.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermSecondActionStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermSecondActionStep(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void run(ActionChain actionChain) {
        LongTermLoginBonusActivity.showPanelNFor(activity, actionChain);
    }
}
