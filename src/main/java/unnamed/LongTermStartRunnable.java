/*
 * Runnable that restarts the activity's bonus chain; it is posted 1000 ms after a chain finishes
 * on the last day.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

class LongTermStartRunnable implements Runnable {

    final LongTermChainFinishListener owner;

    LongTermStartRunnable(LongTermChainFinishListener owner) { this.owner = owner; }

    @Override
    public void run() { LongTermLoginBonusActivity.getBonusChain(owner.activity).start(); }
}
