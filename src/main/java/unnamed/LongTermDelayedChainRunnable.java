/*
 * Delayed half of LongTermDelayedChainStep: when the handler runs it, it passes the owning step's
 * activity and the captured chain to rotateCellFor. Nothing here calls next.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

class LongTermDelayedChainRunnable implements Runnable {

    final LongTermDelayedChainStep owner;
    final ActionChain chain;

    LongTermDelayedChainRunnable(LongTermDelayedChainStep owner, ActionChain chain) {
        this.owner = owner;
        this.chain = chain;
    }

    @Override
    public void run() {
        LongTermLoginBonusActivity.rotateCellFor(owner.activity, chain);
    }
}
