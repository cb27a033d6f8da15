/*
 * Chain step that calls flipPanelFor with three arguments: the chain, the
 * login_bonus_item_name_prefix string from resources, and the long-term bonus's medium-term
 * completion item name.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermItemNameStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermItemNameStep(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void run(ActionChain actionChain) {
        LongTermLoginBonusActivity.flipPanelFor(activity, actionChain, activity.getResources().getString(R.string.login_bonus_item_name_prefix), LongTermLoginBonusActivity.getLongTermBonus(activity).getMediumTermCompItemName());
    }
}
