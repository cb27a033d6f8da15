/*
 * Chain step that passes the running chain to showButtonFor; nothing here advances the chain
 * directly.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermShowButtonStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermShowButtonStep(LongTermLoginBonusActivity activity) {this.activity = activity;}

    @Override
    public void run(ActionChain actionChain) {
        LongTermLoginBonusActivity.showButtonFor(activity, actionChain);
    }
}
