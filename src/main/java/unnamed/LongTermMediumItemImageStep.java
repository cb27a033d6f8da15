/*
 * Chain step that sets the background to the long-term bonus's medium-term completion item image,
 * then adds an effect view. Only the effect view call receives the chain.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermMediumItemImageStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermMediumItemImageStep(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void run(ActionChain actionChain) {

        LongTermLoginBonusActivity.showBackgroundFor(activity, LongTermLoginBonusActivity.getLongTermBonus(activity).getMediumTermCompItemImage());
        LongTermLoginBonusActivity.addEffectViewFor(activity, actionChain);
    }
}
