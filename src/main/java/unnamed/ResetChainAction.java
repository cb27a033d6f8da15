/*
 * Chain step that shows the title and then the fade panel.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class ResetChainAction implements ActionChain.Action {
    final LongTermLoginBonusActivity activity;

    public ResetChainAction(LongTermLoginBonusActivity activity){
        this.activity = activity;
    }
    @Override
    public void run(ActionChain chain) {
        // The title is shown first. The fade panel then receives the chain and decides when it
        // advances.
        LongTermLoginBonusActivity.showTitleFor(
                this.activity
        );
        LongTermLoginBonusActivity.showFadePanelFor(
                this.activity,
                chain
        );
    }
}
