/*
 * Runnable posted by LongTermDelayedStep. After the 300 ms wait, it calls slideInViewFor with the
 * owning step's activity and the captured chain; it never calls next itself.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

class LongTermDelayedStepRunnable implements Runnable {

    final LongTermDelayedStep owner;
    final ActionChain chain;

    LongTermDelayedStepRunnable(LongTermDelayedStep owner, ActionChain chain) {
        this.owner = owner;
        this.chain = chain;
    }

    @Override
    public void run() {
        LongTermLoginBonusActivity.slideInViewFor(owner.activity, chain);
    }
}
