/*
 * Adapter from the stars view callback to the chain: when onFinishStarAnimate fires, the chain
 * moves to its next step.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.loginbonus.anim.StarsView;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermStarAnimateListener implements StarsView.StarAnimate {

    final LongTermLoginBonusActivity activity;
    final ActionChain chain;

    public LongTermStarAnimateListener(LongTermLoginBonusActivity activity, ActionChain chain) { this.activity = activity; this.chain = chain; }

    @Override
    public void onFinishStarAnimate() {
        chain.next();
    }
}
