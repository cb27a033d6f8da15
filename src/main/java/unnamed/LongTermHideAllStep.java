/*
 * Chain step that delegates to hideAllFor, passing it the running chain; run itself does not call
 * next.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermHideAllStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermHideAllStep(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void run(ActionChain actionChain) {
        LongTermLoginBonusActivity.hideAllFor(activity, actionChain);
    }
}
